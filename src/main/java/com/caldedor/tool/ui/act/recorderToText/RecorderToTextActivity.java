/*
 * Runs a speech-to-text recording screen that drives a bound AliASRService and renders what the
 * service reports back. On creation it binds to the service. Once connected, it checks the
 * record-audio permission, registers itself through initAliRecord(this), and sets a starting
 * language key. Meanwhile the presenter loads the Ali config, which fills the scene/language label
 * and the list for the scene dialog. Button clicks send numeric action codes or save requests to
 * the service. The service answers through recogResult with RecogEntity events, which update the
 * timer, waveform, text field, hints and save flow.
 */
package com.caldedor.tool.ui.act.recorderToText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mp.common.constant.RoutePath;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.IBinder;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.caldedor.tool.ali.AliASRService;
import com.caldedor.tool.ali.RecogManager;
import com.caldedor.tool.ui.act.bean.RecogEntity;
import com.caldedor.tool.ui.dialog.AliRecorgSceneSelectDialog;
import com.caldedor.tool.ui.dialog.TiShiDialog;
import com.lb.tool.R;
import com.lb.tool.databinding.ActivityRecorderToTextBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.popup.CommonPickerPopup;
import com.mp.common.base.BaseActivity;
import com.mp.common.bean.AliConfigBean;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.IPermissionCallBack;
import com.mp.common.utils.PermissionsHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = RoutePath.TOOL_RECORDER_TO_TEXT_ACTIVITY)
public class RecorderToTextActivity extends BaseActivity<ActivityRecorderToTextBinding, IRecorderToTextView, RecorderToTextPresenter> implements IRecorderToTextView, RecogManager.IRecogResultCallBack {
    /**
     * Null until onServiceConnected runs; the text watcher and onDestroy check for null, while the
     * click handlers and recogResult call through it directly.
     */
    private AliASRService.RecordBinder recordBinder;
    /**
     * Last total recording time in milliseconds from a RECOG_TIME event; kept between events so
     * the ten-minute check still sees it when an event carries no result.
     */
    private long recogTime;
    private TiShiDialog tiShiDialog;
    /**
     * Stays true until the ten-minute dialog has been handled once, so the dialog appears at most
     * once per screen.
     */
    private boolean tishi = true;



    /**
     * Connection steps run in this order: store the binder, ask for the permission, register this
     * activity as the result callback, then select the starting language.
     */
    private ServiceConnection asrServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName cname, IBinder binder) {
            recordBinder = (AliASRService.RecordBinder) binder;
            checkPermission();
            recordBinder.getService().initAliRecord(RecorderToTextActivity.this);
            // The starting key is used until the scene dialog sends another language key.
            recordBinder.getService().actionLanguageChange("NlJbgVhHVCi1gjR1");

        }

        // Nothing is reset on disconnect, so recordBinder keeps the old binder.
        public void onServiceDisconnected(ComponentName cname) {

        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_recorder_to_text;
    }

    @Override
    public void initParams() {
        // The flag is cleared again in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮

    }

    @Override
    public void initView() {
        // Hides the first hint 10000 ms after the view is set up, whatever the recording state is.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            binding.tvHint.setVisibility(View.GONE);
        }, 10000);
        // BIND_AUTO_CREATE starts the service if needed; the connection arrives later, so
        // recordBinder is still null when this method returns.
        bindService(new Intent(this, AliASRService.class), asrServiceConnection, Service.BIND_AUTO_CREATE);
        tiShiDialog = new TiShiDialog(this, 1);
    }

    @Override
    public void initData() {

        // The answer comes back through getALiConfigSuccess or onFail.
        mPresenter.getALiConfig();

    }

    @Override
    public void initEvent() {
        setOnClickListener(binding.idTvRecType, binding.ivFullScreenRecognitionTx,
                binding.idTvSave,
                binding.ivRecordAction,
                binding.idTvAdd,
                binding.idBtnOpenVip,
                binding.idToolbar);
        binding.idSetContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d("addRecogResult==before", "beforeTextChanged===" + s);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("addRecogResult==onText", "onTextChanged===" + s);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is the string length in UTF-16 chars, so "你好" shows "2字".
                binding.tvRightFontSize.setText(s.toString().length() + "字");
                // What the person types (the field has the focus) is the text that is saved.
                if (binding.idSetContext.hasFocus() && recordBinder != null) {
                    recordBinder.getService().editRecogContent(s.toString());
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        if (v == binding.idTvRecType) {
            new XPopup.Builder(this)
                    .asCustom(new AliRecorgSceneSelectDialog(this, aliConfigBeans, lyLeft, lyRight, (left, right) -> {
                        lyLeft = left;
                        lyRight = right;
                        // For example, left 1 and right 0 gives the second scene's name, a slash,
                        // and that scene's first language name.
                        binding.idTvRecType.setText(voice_page.get(left).getScene_name() + "/" + voice_page.get(left).getLanguage().get(right).getLanguage_name());
                        recordBinder.getService().actionLanguageChange(voice_page.get(left).getLanguage().get(right).getKey());

                    })).show();

        } else if (v == binding.ivFullScreenRecognitionTx) {

        } else if (v == binding.idTvSave) {
            // The file name is the current time formatted by DateUtils plus ".wav"; the outcome
            // arrives as a RECOG_SAVE event.
            String fileNameTime = DateUtils.getFileNameTime(System.currentTimeMillis()) + ".wav";
            recordBinder.getService().actionSave(fileNameTime);
        } else if (v == binding.ivRecordAction) {

            // Showing the save button here is what outAct later reads as an unsaved recording.
            recordBinder.getService().recogAction(2);
            binding.idLlBg.setVisibility(View.GONE);
            binding.idTvSave.setVisibility(View.VISIBLE);
            UserBiz.get().oppoactivation(this);
        } else if (v == binding.idTvAdd) {
            // The picker lists ten fixed labels and starts on index 1; a choice only changes the
            // title text.
            CommonPickerPopup commonPickerPopup = new CommonPickerPopup(this);
            List<String> data = new ArrayList<>();
            data.add("语音转写");
            data.add("多语言识别");
            data.add("实时转录");
            data.add("声音清晰化");
            data.add("回声消除");
            data.add("动态降噪");
            data.add("立体声录制");
            data.add("多通道录音");
            data.add("音量平衡");
            data.add("高灵敏度麦克风");
            commonPickerPopup
                    .setPickerData(data)
                    .setCurrentItem(1); //同样可以设置内容和初始值
            commonPickerPopup.setCommonPickerListener(new CommonPickerListener() {
                @Override
                public void onItemSelected(int position, String text) {
                    binding.idTvTitle.setText(text + "");
                }

                @Override
                public void onCancel() {

                }
            });
            new XPopup.Builder(this)
                    .asCustom(commonPickerPopup)
                    .show();


        } else if (v == binding.idBtnOpenVip) {
            // Sends action code 4 before opening the VIP page, which gets this class's canonical
            // name.
            recordBinder.getService().recogAction(4);
            PageHelper.showVipActivity(getClass().getCanonicalName());
        }

    }


    @Override
    protected RecorderToTextPresenter createPresenter() {
        return new RecorderToTextPresenter();
    }


    private List<AliConfigBean.VoicePageDTO> voice_page;

    @Override
    public void getALiConfigSuccess(List<AliConfigBean> list) {
        // Reads index 0 at each level, so the list, its scenes and the first scene's languages
        // must all be non-empty. The label matches the default lyLeft and lyRight of 0.
        voice_page = list.get(0).getVoice_page();
        binding.idTvRecType.setText(voice_page.get(0).getScene_name() + "/" + voice_page.get(0).getLanguage().get(0).getLanguage_name());
        aliConfigBeans.addAll(voice_page);
    }

    @Override
    public void onFail() {
        showToast("初始化失败");

    }

@Override
protected void onDestroy() {
    // Unbinds first; the service is still reached through the stored binder for action 4 and
    // release, but only if a connection ever happened.
    unbindActService();
    getWindow().clearFlags(WindowManager.LayoutParams. FLAG_KEEP_SCREEN_ON);
    if(recordBinder!=null) {
        recordBinder.getService().recogAction(4);
        recordBinder.getService().release();
    }
    super.onDestroy();
}

    private void unbindActService() {
    // The connection is nulled after unbinding, so a second call skips unbindService.
    if (asrServiceConnection != null) {
        unbindService(asrServiceConnection);
    }
    asrServiceConnection = null;
}

    private void checkPermission() {
        // Asks only when not yet granted. A denial only shows a toast, and the service is
        // initialised right after this returns either way.
        if (!isGranted(PermissionsHelper.GROUP_RECORD_AUDIO)) {
            permission(new IPermissionCallBack() {
                @Override
                public void onGranted() {
                }

                @Override
                public void onDenied() {
                    showToast("需要开启权限才能使用");
                }
            }, PermissionsHelper.GROUP_RECORD_AUDIO);
        }
    }

    @Override
    public void onBackPressed() {
        // The back button and the back key both go through outAct.
        outAct();
    }

    /**
     * Wall-clock millis of the last RECOG_RESULT; 0 means none since the last pause, which
     * disables the stale-text hint.
     */
    private long lastRecogFinalResultTime;

    @Override
    public void recogResult(RecogEntity recogEntity) {
        // The meaning of result depends on the event type; RECOG_RESET ignores it.
        boolean result = recogEntity.isResult();
        switch (recogEntity.getType()) {
            case RecogEntity.INIT_RECOG:
                //初始化
                if (!result) {
                    showToast("语音识别初始化失败");
                }
                break;
            case RecogEntity.ALI_RECOG_STATUS_FOR_ACTION:
                //开始
                if (result) {
                    int recogStatus = recogEntity.getRecogStatus();
                    // Status 2 is answered with action 4, and statuses 1, 4, 5, 6 and 7 with
                    // action 3; any other status sends nothing.
                    if (recogStatus == 2) {
                        recordBinder.getService().recogAction(4);
                    } else if (recogStatus == 1 || recogStatus == 4 || recogStatus == 5
                            || recogStatus == 6 || recogStatus == 7) {
                        recordBinder.getService().recogAction(3);
                    }
                } else {
                    showToast("语音识别服务异常");
                }
                break;
            case RecogEntity.START_RECOG:
                //录音继续
                if (result) {
                    // While recording, the timer runs and the text field cannot take focus, so the
                    // person cannot edit.
                    binding.idWfvm.continueTimer();
                    binding.ivRecordAction.setImageResource(R.drawable.icon_continue_asr);
                    binding.idSetContext.setFocusable(false);
                    binding.idSetContext.setFocusableInTouchMode(false);

                } else {
                    showToast("语音识别服务异常");
                }
                break;
            case RecogEntity.PAUSE_RECOG:
                //录音暂停
                if (result) {
                    // When paused, the timer stops, editing is allowed again, and the result
                    // timestamp is cleared so the second hint hides on the next tick.
                    binding.idWfvm.clearTimer();
                    binding.ivRecordAction.setImageResource(R.drawable.icon_pause_asr);
                    binding.idSetContext.setFocusable(true);
                    binding.idSetContext.setFocusableInTouchMode(true);
                    lastRecogFinalResultTime = 0l;
                } else {
                    showToast("语音识别服务异常");
                }
                break;
            case RecogEntity.RECOG_RESET:
                //停止后重置界面
                binding.idTvRecTime.setText(DateUtils.getTimes(0));
                binding.ivRecordAction.setImageResource(R.drawable.icon_start_asr);

                binding.tvRightFontSize.setText("0字");

                binding.idWfvm.clearData();

                break;
            case RecogEntity.RECOG_TIME:
                //更新总时间
                if (result) {
                    // The time label changes only on a successful event; the checks below still
                    // run with the stored value.
                    recogTime = recogEntity.getRecogTime();
                    LogUtils.eTag("aaaaaa" + DateUtils.getTimes(recogTime));
                    binding.idTvRecTime.setText(DateUtils.getTimes(recogTime) + "");
                }
                // 10 * 60 * 1000 = 600000 ms, so the dialog appears once recording reaches ten
                // minutes. tishi is cleared even if the dialog is null.
                if (recogTime >= 10 * 60 * 1000 && tishi) {
                    if (tiShiDialog != null) {

                        new XPopup.Builder(this)
                                .asCustom(tiShiDialog)
                                .show();
                    }
                    tishi = false;

                }
                // Shows the hint after more than 10000 ms without a new result, once at least one
                // has arrived. For example, a result at t and a tick at t+12000 show it, while a
                // tick before any result hides it.
                if ((System.currentTimeMillis() - lastRecogFinalResultTime) > 10 * 1000 && lastRecogFinalResultTime > 0) {

                    binding.tvHint2.setVisibility(View.VISIBLE);
                } else {
                    binding.tvHint2.setVisibility(View.GONE);
                }
                break;
            case RecogEntity.RECOG_RESULT:
                Log.d("RECOG_RESULT=", "---RECOG_RESULT==" + recogEntity.getRecogTx_temp());
                //更新识别字体内容
                SpannableString spannableString = new SpannableString(recogEntity.getRecogTx());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF3A4AFB"));
                if (spannableString.length() > recogEntity.getRecogTx_temp().length()) {
                    spannableString.setSpan(foregroundColorSpan, (spannableString.length() - recogEntity.getRecogTx_temp().length()), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                }
                LogUtils.e("文案显示结果：" + recogEntity.getRecogTx());
                binding.idSetContext.setText(spannableString);
                // Moves the cursor to the end so the newest text stays in view.
                binding.idSetContext.setSelection(recogEntity.getRecogTx().length());
                binding.tvRightFontSize.setText(recogEntity.getRecogTx().length() + "字");
                lastRecogFinalResultTime = System.currentTimeMillis();
                break;
            case RecogEntity.RECOG_RESULT_TEMP:
                Log.d("RECOG_RESULT=", "---RECOG_RESULT_TEMP");
                break;
            //声音数据源
            case RecogEntity.RECOG_VOLUME:
                // Each volume event adds data to the waveform view.
                binding.idWfvm.addNewWfDataToAuto(recogEntity.getRecogData());

                break;
            case RecogEntity.RECOG_SAVE:
                //保存文件结果
                showToast(result ? "文件保存成功" : "文件保存失败");
                if (result) {
                    recordBinder.getService().recogAction(10);
                    LogUtils.e("RecorderToTextActivity.recogResult: " + recogEntity.getRecogStatus());
                    PageHelper.showASRActivity(recogEntity.getRecogStatus());
                    finish();


                }
                break;
            default:
                break;
        }
    }

    /**
     * 按下返回键操作
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key on ACTION_DOWN and returns true, so the default back handling does
        // not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            outAct();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The scene entries shown by the scene dialog, filled in getALiConfigSuccess.
     */
    private List<AliConfigBean.VoicePageDTO> aliConfigBeans = new ArrayList<>();

    private void outAct() {


        // A visible save button means recording was started. Action 4 is sent before the confirm
        // dialog; "确定" finishes the screen, while "取消" only dismisses the dialog.
        if (binding.idTvSave.getVisibility() == View.VISIBLE) {
            recordBinder.getService().recogAction(4);
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("", "当前录音未保存,确定要退出吗", "取消", "确定", () -> {
                        finish();
                    }, null, false)
                    .show();
        } else finish();
    }

    /**
     * lyLeft is the selected scene index in voice_page and lyRight the language index within that
     * scene; both start at 0 to match the initial label.
     */
    private int lyLeft = 0;
    private int lyRight = 0;
}
