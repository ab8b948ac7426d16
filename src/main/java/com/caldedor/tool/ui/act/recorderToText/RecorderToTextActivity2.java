/*
 * Runs a speech-to-text recording screen on top of a bound LocASRService. initView binds the
 * service, and onServiceConnected passes this activity, which implements IRecogResultCallBack, to
 * initAliRecord, so recognition events come back into recogResult. Taps send numeric action codes
 * or a save request to the service, and recogResult turns each RecogEntity type into UI changes:
 * highlighted transcript, timer, waveform, icons and whether the text field can be edited. While
 * the field has focus, text the user types is sent back to the service, and the visible save
 * button serves as the unsaved-recording flag that outAct checks on exit.
 */
package com.caldedor.tool.ui.act.recorderToText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mp.common.constant.RoutePath;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.IBinder;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.caldedor.tool.loc.LocASRService;
import com.caldedor.tool.loc.RecogManager2;
import com.caldedor.tool.ui.act.bean.RecogEntity;
import com.caldedor.tool.ui.dialog.TiShiDialog;
import com.lb.tool.R;
import com.lb.tool.databinding.ActivityRecorderToText2Binding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.popup.CommonPickerPopup;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.IPermissionCallBack;
import com.mp.common.utils.PermissionsHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = RoutePath.TOOL_RECORDER_TO_TEXT_ACTIVITY2)
public class RecorderToTextActivity2 extends BaseActivity<ActivityRecorderToText2Binding, BaseView, BasePresenter> implements BaseView, RecogManager2.IRecogResultCallBack {

    /**
     * Makes the long-recording reminder dialog appear at most once per activity instance; the
     * RECOG_TIME branch sets it to false after the first show.
     */
    private boolean tishi = true;
    private TiShiDialog tiShiDialog;

    /**
     * Used only by getMessage; CHUNK_SIZE is split on commas and trimmed, giving the JSON array
     * [5,10,5].
     */
    public static final int CHUNK_INTERVAL = 10;
    public static final String CHUNK_SIZE = "5, 10, 5";
    public static final String MODE = "2pass";

    /**
     * Stays null until onServiceConnected runs; afterTextChanged and onDestroy check for null
     * before using it.
     */
    private LocASRService.RecordBinder recordBinder;
    /**
     * Last time reported by a RECOG_TIME event; the reminder dialog shows once it reaches 10 * 60
     * * 1000.
     */
    private long recogTime;


    @Override
    public int bindLayout() {
        return R.layout.activity_recorder_to_text2;
    }

    @Override
    public void initParams() {
        // Keeps the screen awake while this page is open; onDestroy clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void initView() {
        // Hides the first hint 10 * 1000 = 10000 ms after the view is set up.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            binding.tvHint.setVisibility(View.GONE);
        }, 1000*10);
        // BIND_AUTO_CREATE starts the service if needed; the binder arrives later and
        // asynchronously in asrServiceConnection.
        bindService(new Intent(this, LocASRService.class), asrServiceConnection, Context.BIND_AUTO_CREATE);

        tiShiDialog = new TiShiDialog(this, 1);

        // Permission is checked here and again on service connection; checkPermission only prompts
        // when the audio group is not yet granted.
        checkPermission();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        setOnClickListener(binding.ivFullScreenRecognitionTx, binding.idTvSave, binding.ivRecordAction, binding.idTvAdd, binding.idToolbar);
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
                // Counts every character in the field, including transcript text set by
                // recogResult, not only typed text.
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
        if (v == binding.ivFullScreenRecognitionTx) {
        } else if (v == binding.idTvSave) {
            // Builds the file name from the current time plus ".wav"; the service reports the
            // outcome later as a RECOG_SAVE event.
            String TEST_MP3_FILENAME = DateUtils.getFileNameTime(System.currentTimeMillis()) + ".wav";
            recordBinder.getService().actionSave(TEST_MP3_FILENAME);

        } else if (v == binding.ivRecordAction) {
            // The icon and timer are not changed here; they update when the service answers with
            // START_RECOG or PAUSE_RECOG. Showing idTvSave is what makes outAct ask for
            // confirmation before leaving.
            recordBinder.getService().recogAction(2);

            binding.idLlBg.setVisibility(View.GONE);
            binding.idTvSave.setVisibility(View.VISIBLE);

            UserBiz.get().oppoactivation(this);

        } else if (v == binding.idTvAdd) {
            CommonPickerPopup pickerPopup = new CommonPickerPopup(this);
            ArrayList<String> list = new ArrayList<>();
            list.add("语音转写");
            list.add("多语言识别");
            list.add("实时转录");
            list.add("声音清晰化");
            list.add("回声消除");
            list.add("动态降噪");
            list.add("立体声录制");
            list.add("多通道录音");
            list.add("音量平衡");
            list.add("高灵敏度麦克风");
            // Ten options with index 1 preselected; choosing one only changes the title text.
            pickerPopup.setPickerData(list).setCurrentItem(1);
            pickerPopup.setCommonPickerListener(new CommonPickerListener() {
                @Override
                public void onItemSelected(int pos, String name) {
                    binding.idTvTitle.setText("" + name);

                }

                @Override
                public void onCancel() {

                }
            });
            new XPopup.Builder(this).asCustom(pickerPopup).show();
        }


    }

    @Override
    protected RecorderToTextPresenter createPresenter() {
        return new RecorderToTextPresenter();
    }

    @Override
    protected void onDestroy() {
        // recordBinder is still held after unbinding, so the calls below still reach the service
        // object.
        unbindActService();


        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        // Sends action 4 and then releases the recognizer, but only if the service ever connected.
        if (recordBinder != null) {
            recordBinder.getService().recogAction(4);
            recordBinder.getService().release();
        }


        super.onDestroy();
    }


    private ServiceConnection asrServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the service to return a LocASRService.RecordBinder, which means it
            // runs in the same process.
            recordBinder = (LocASRService.RecordBinder) service;
            checkPermission();
            recordBinder.getService().initAliRecord(RecorderToTextActivity2.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Setting the connection to null makes a second call skip unbindService, which throws
     * IllegalArgumentException for a connection that is not registered.
     */
    private void unbindActService() {
        if (asrServiceConnection != null) {
            unbindService(asrServiceConnection);
        }
        asrServiceConnection = null;
    }

    /**
     * Granting does nothing further; denying only shows a toast, and recording is not blocked
     * here.
     */
    private void checkPermission() {
        if (!isGranted(PermissionsHelper.GROUP_RECORD_AUDIO)) {
            permission(new IPermissionCallBack() {
                @Override
                public void onDenied() {
                    showToast("需要开启权限才能使用");
                }

                @Override
                public void onGranted() {
                }
            }, PermissionsHelper.GROUP_RECORD_AUDIO);
        }

    }


    @Override
    public void onBackPressed() {
        // The back button and the back key both go through the same unsaved-recording check.
        outAct();
    }


    /**
     * Time of the last final result; 0 means none since the last pause, which keeps tvHint2
     * hidden.
     */
    private long lastRecogFinalResultTime;

    //语音转写结果回调
    @Override
    public void recogResult(RecogEntity recogEntity) {
        boolean isSuccess = recogEntity.isResult();
        int status;
        switch (recogEntity.getType()) {
            case RecogEntity.INIT_RECOG://初始化语音转写
                if (!isSuccess) {
                    showToast("语音识别初始化失败");
                }
                break;
            case RecogEntity.RECOG_RESULT_TEMP://录音过程中 语意实时结果 部分结果
                Log.d("RECOG_RESULT=", "---RECOG_RESULT_TEMP");


                break;
            case RecogEntity.RECOG_RESULT:
                Log.d("RECOG_RESULT=", "---RECOG_RESULT==" + recogEntity.getRecogTx_temp());

                //最终结果，末尾新增部分高亮
                SpannableString spannableString = new SpannableString(recogEntity.getRecogTx());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF3A4AFB"));
                // Highlights only the new tail. For example, recogTx "hello world" (11 chars) with
                // recogTx_temp "world" (5) colours positions 6 to 11. If the tail is as long as
                // the whole text or longer, all of it is coloured.
                if (spannableString.length() > recogEntity.getRecogTx_temp().length()) {
                    spannableString.setSpan(foregroundColorSpan, spannableString.length() - recogEntity.getRecogTx_temp().length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                LogUtils.e("文案显示结果：" + recogEntity.getRecogTx());
                binding.idSetContext.setText(spannableString);
                // Puts the cursor at the end of the new transcript.
                binding.idSetContext.setSelection(recogEntity.getRecogTx().length());
                binding.tvRightFontSize.setText(recogEntity.getRecogTx().length() + "字");

                lastRecogFinalResultTime = System.currentTimeMillis();
                break;
            case RecogEntity.ALI_RECOG_STATUS_FOR_ACTION://库函数接口操作返回信息
                // Status codes 1, 4, 5, 6 and 7 are answered with action 3 and code 2 with action
                // 4; any other code is ignored.
                if (isSuccess) {
                    status = recogEntity.getRecogStatus();
                    switch (status) {
                        case 1:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            recordBinder.getService().recogAction(3);
                            break;
                        case 2:
                            recordBinder.getService().recogAction(4);
                            break;
                    }
                } else {
                    showToast("语音识别服务异常");
                }
                break;
            case RecogEntity.START_RECOG:
                if (isSuccess) {
                    binding.idWfvm.continueTimer();
                    binding.ivRecordAction.setImageResource(R.drawable.icon_continue_asr);
                    // The field is locked while recognition runs, so editing is possible only
                    // after a pause.
                    binding.idSetContext.setFocusable(false);
                    binding.idSetContext.setFocusableInTouchMode(false);
                } else {
                    showToast("语音识别服务异常");
                }
                break;
            case RecogEntity.PAUSE_RECOG:
                if (isSuccess) {
                    binding.idWfvm.clearTimer();
                    binding.ivRecordAction.setImageResource(R.drawable.icon_pause_asr);
                    binding.idSetContext.setFocusable(true);
                    binding.idSetContext.setFocusableInTouchMode(true);
                    // Resetting to 0 makes the stall check in RECOG_TIME fail, so tvHint2 is not
                    // shown while paused.
                    lastRecogFinalResultTime = 0;
                } else {
                    showToast("语音识别服务异常");
                }
                break;
            case RecogEntity.RECOG_TIME:///更新录音界面时间
                if (isSuccess) {
                    recogTime = recogEntity.getRecogTime();
                    String timeStr = DateUtils.getTimes(recogTime);
                    binding.idTvRecTime.setText("" + timeStr);
                }
                // This check runs even when the event failed, using the last stored recogTime.
                if (recogTime >= 10 * 60 * 1000 && tishi) {
                    if (tiShiDialog != null) {
                        new XPopup.Builder(this).asCustom(tiShiDialog).show();

                    }
                    tishi = false;
                }
                // For example, if the last final result came 12000 ms ago and is non-zero, tvHint2
                // shows; at 8000 ms, or with no result since the pause, it stays hidden.
                if (System.currentTimeMillis() - lastRecogFinalResultTime > 10 * 1000 && lastRecogFinalResultTime > 0) {
                    binding.tvHint2.setVisibility(View.VISIBLE);

                } else {
                    binding.tvHint2.setVisibility(View.GONE);
                }
                break;
            case RecogEntity.RECOG_VOLUME://动态声音波谱
                binding.idWfvm.addNewWfDataToAuto(recogEntity.getRecogData());

                break;
            case RecogEntity.RECOG_RESET://销毁语音转写
                // Resets the timer, counter, icon and waveform; the transcript text in
                // idSetContext is left unchanged.
                binding.idTvRecTime.setText("" + DateUtils.getTimes(0));
                binding.tvRightFontSize.setText("0字");
                binding.ivRecordAction.setImageResource(R.drawable.icon_start_asr);

                binding.idWfvm.clearData();
                break;
            case RecogEntity.RECOG_SAVE:
                showToast(isSuccess ? "文件保存成功" : "文件保存失败");
                if (isSuccess) {
                    // Sends action 10, then opens the ASR page with the entity's status value and
                    // closes this screen; on failure the user stays here.
                    recordBinder.getService().recogAction(10);

                    LogUtils.e("RecorderToTextActivity.recogResult: " + recogEntity.getRecogStatus());
                    PageHelper.showASRActivity(recogEntity.getRecogStatus());
                    finish();
                }
                break;
        }
    }

    /**
     * One hotword per line, written as "word weight"; while this is empty no hotwords key is
     * added.
     */
    private String hotWords = "";

    /**
     * Builds the recognizer config as a JSON string: mode "2pass", chunk_size [5,10,5],
     * chunk_interval 10, wav_name "default", wav_format "pcm" and the isSpeaking flag. Any
     * exception makes it return "".
     */
    public String getMessage(boolean isSpeaking) {
        try {
            JSONObject joAsrConfig = new JSONObject();

            joAsrConfig.put("mode", MODE);

            JSONArray jsonArray = new JSONArray();
            String[] sizes = CHUNK_SIZE.split(",");

            for (String size : sizes) {
                jsonArray.put(Integer.valueOf(size.trim()));
            }

            joAsrConfig.put("chunk_size", jsonArray);

            joAsrConfig.put("chunk_interval", CHUNK_INTERVAL);
            joAsrConfig.put("wav_name", "default");

            // For example, the line "hello 20" adds {"hello":20}. Empty lines and lines without
            // exactly two space-separated parts are logged and skipped, while a weight that is not
            // a number throws and the method returns "". The hotword object is stored as a string,
            // not as a nested object.
            if (!hotWords.equals("")) {
                JSONObject joHotwords = new JSONObject();
                String[] hotwordsPairs = hotWords.split("\n");
                for (String hotwordsPair : hotwordsPairs) {
                    if (hotwordsPair.equals("")) {
                        Log.w("TAG", "hotWords为空");
                    } else {
                        String[] hotwordsSplit = hotwordsPair.split(" ");
                        if (hotwordsSplit.length != 2) {
                            Log.w("TAG", "hotWords格式不正确");
                        } else {
                            joHotwords.put(hotwordsSplit[0], Integer.valueOf(hotwordsSplit[1]));
                        }
                    }
                }
                joAsrConfig.put("hotwords", joHotwords.toString());
            }


            joAsrConfig.put("wav_format", "pcm");
            joAsrConfig.put("is_speaking", isSpeaking);

            return joAsrConfig.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Takes over the back key only on ACTION_DOWN and returns true so the system does not also
        // close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            outAct();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void outAct() {
        // A visible save button means a recording was started and not saved, so finish runs only
        // if the user taps the confirm button.
        if (binding.idTvSave.getVisibility() == View.VISIBLE) {
            new XPopup.Builder(this).isDestroyOnDismiss(true).asConfirm("", "当前录音未保存,确定要退出吗", "取消", "确定",
                    () -> finish(),
                    null, false).show();
        } else {
            finish();
        }
    }
}
