/*
 * Runs the live speech-to-text recording screen. AsrRecordHelper does the recording and
 * recognition and reports back through the AsrRecordView callbacks showResult, onTimeUpdate,
 * onAudioData and onSaveFinished. The start button, the language picker, the exit check and
 * onPause all pause the same way: they set helper state 3 and call stop. The language picker and
 * the exit check first read the static AsrRecordHelper.state, where 2 means recording. Tag taps
 * collect recording times in tagTimes, and saving stores them under the new file name before
 * saveRecord runs. onSaveFinished then opens the main screen and closes this one.
 */
package com.lb.recordIdentify.appV2.asr;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.app.base.activity.Base2Activity;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.app.pay.BuyActivityV3;
import com.lb.recordIdentify.bean.request.SendTestLogRequest;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.dialog.LanguageSelectDialog;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;
import com.lb.recordIdentify.ui.SlideEditText;
import com.lb.recordIdentify.ui.v2.WaveFormViewMiddle;

import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.api.NetworkManager;
import com.lb.recordIdentify.appV2.asr.AsrRecordHelper;
import com.lb.recordIdentify.appV2.asr.AsrRecordView;
import com.lb.recordIdentify.appV2.asr.ExitDialogListener;
import com.lb.recordIdentify.appV2.asr.TextLogCallback;
import com.lb.recordIdentify.util.TagStorageUtil;
import com.lb.recordIdentify.util.TimeUtil;
import com.lb.recordIdentify.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @ClassName: ASRActivityV2
 * 实时语音识别Activity
 */
public class ASRActivityV2 extends Base2Activity implements AsrRecordView {
    //退出二次确认弹框
    public SimpleConfirmDialog exitDialog;
    /**
     * 语种选择
     */
    public LanguageSelectDialog languageDialog;

    //标签按钮
    public TextView tagText;
    //保存按钮
    public TextView saveText;

    //实时录音识别百度sdk工具类
    public AsrRecordHelper asrHelper;

    //录音波形控制开关
    public ImageView switchView;
    //录音开关
    public ImageView recordToggleView;
    //为true时点击开始录音
    public boolean recording = true;
    //波形区域是否隐藏
    public boolean waveVisible = true;
    //录音控件 - 设置波形综合控件
    public WaveFormViewMiddle waveView;
    //梅尔频谱区域
    public RelativeLayout waveContainer;
    //保存tagTimes
    public List tagTimes;
    //时间戳

    public long currentTime;
    //录音时长
    public TextView timeText;

    //录音界面上面的glayout标签
    public LinearLayout tagLayout;
    public TextView elapsedText;
    //语种选择
    public TextView languageText;
    //分析降噪
    public ImageView noiseView;
    //波形显示
    public LinearLayout asrWaveLayout;

    //文本
    public SlideEditText resultEdit;
    public LinearLayout hintLayout;
    public TextView hintTextOne, hintTextTwo;
    //显示临时语音转文字的结果
    public SpannableString resultText;
    //显示实时返回的文字
    public StringBuffer resultBuffer = new StringBuffer();
    //返回页面
    public ImageView backView;
    //最后一次标记的时间
    public long lastTagTime = 0;
    //两次标记的最小间隔(单位毫秒)
    public final long tagIntervalMs = 1000;

    //静态的标记次数，为了保证显示的最多二十条记录
    public static int recordCount = 0;
    /**
     * Shown once onTimeUpdate reports at least 3000 ms, for every user; hideHints hides it again
     * when the screen is built.
     */
    public LinearLayout vipHintLayout;
    //购买会员
    public Button buyButton;
    //分析降噪 判断状态
    public boolean noiseReductionOn = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_asr_v2;
    }

    /**
     * Ignores the bundle and only sets up the window: a transparent status bar, immersive mode and
     * keeping the screen on.
     */
    @Override
    public void handleExtras(Bundle bundle) {
        setStatusBarTransparent(true);
        setImmersionEnabled(true);
        keepScreenOn();
    }

    /**
     * The views must be looked up before hideHints runs, because it changes their visibility.
     * recordCount is static and outlives earlier instances, so it is reset here along with the new
     * tagTimes list.
     */
    @Override
    public void initView() {
        backView = findViewById(R.id.iv_back);
        noiseView = findViewById(R.id.img_analyse);
        waveView = findViewById(R.id.wfv_pcm_demo);
        timeText = findViewById(R.id.tv_playTime);
        languageText = findViewById(R.id.tv_select_language);
        resultEdit = findViewById(R.id.et_result);
        hintLayout = findViewById(R.id.ll_hint);
        hintTextOne = findViewById(R.id.tv_hint_one);
        hintTextTwo = findViewById(R.id.tv_hint_two);
        tagLayout = findViewById(R.id.ll_tag);
        elapsedText = findViewById(R.id.tv_elapsed);
        switchView = findViewById(R.id.img_btn_switch);
        recordToggleView = findViewById(R.id.img_btn_start);
        saveText = findViewById(R.id.tv_save);
        tagText = findViewById(R.id.tv_label);
        vipHintLayout = findViewById(R.id.vid_hint_text);
        buyButton = findViewById(R.id.vip_btn);

        waveContainer = findViewById(R.id.rl_wave_container);
        asrWaveLayout = findViewById(R.id.ll_asr_wave);

        //隐藏所有提示
        hideHints();

        // The helper gets this activity both as its context and as the AsrRecordView that receives
        // its callbacks.
        asrHelper = new AsrRecordHelper(this, this);
        asrHelper.initRecognizer();

        tagTimes = new ArrayList<Long>();
        recordCount = 0;
    }

    @Override
    public void initListeners() {
        backView.setOnClickListener(v -> {
            confirmExit();
        });
        noiseView.setOnClickListener(v -> {
            // Only flips the flag, swaps the check icon and shows a toast; nothing else in this
            // class reads noiseReductionOn.
            if (noiseReductionOn) {
                noiseReductionOn = false;
                noiseView.setImageResource(R.mipmap.icon_no_check);
                ToastUtils.showCustom(this, "智能降噪已关闭", R.layout.layout_toast_utils);
            } else {
                noiseReductionOn = true;
                noiseView.setImageResource(R.mipmap.icon_check);
                ToastUtils.showCustom(this, "智能降噪已开启", R.layout.layout_toast_utils);
            }
        });
        // If recording is under way, it is paused exactly as the start button pauses it, so the
        // recognizer is stopped before setPid changes the language.
        languageText.setOnClickListener(v -> {
            // 状态2表示正在录音
            if (AsrRecordHelper.state == 2) {
                recording = true;
                recordToggleView.setImageResource(R.drawable.icon_voice_start);
                asrHelper.setState(3);
                asrHelper.stop();
            }
            // The dialog is built once and reused. The language list and the pick callback are set
            // again before each show; the callback passes the pid to the helper and shows the
            // label.
            if (languageDialog == null) {
                languageDialog = new LanguageSelectDialog(ASRActivityV2.this);
            }
            languageDialog.setLanguages(Arrays.asList(BaiduSelectLanguage.values()), lang -> {
                asrHelper.setPid(lang.getPid());
                Log.w(TAG, "select: 选择的pid类型" + lang.getPid() + lang.getLanguage());
                languageText.setText(lang.getLanguage() + "");
            });
            languageDialog.show();


        });
        //切换波形、梅尔频谱
        switchView.setOnClickListener(v -> {
            // 切换波形和梅尔频谱的可视化状态
            waveVisible = !waveVisible;
            // waveVisible true means both wave areas are GONE and the bl_pl icon shows. Each tap
            // flips the flag, so the two layouts always share one visibility.
            switchView.setImageResource(waveVisible ? R.drawable.bl_pl : R.drawable.bl);
            waveContainer.setVisibility(waveVisible ? View.GONE : View.VISIBLE);
            asrWaveLayout.setVisibility(waveVisible ? View.GONE : View.VISIBLE);
        });
        //保存文件
        saveText.setOnClickListener(v -> {
            // The name comes from the current time plus ".wav". Each tag i is stored as
            // "tagname"+i with an empty value and "tagtime"+i with its time, so two tags give
            // tagname0, tagtime0, tagname1 and tagtime1.
            String fileName = TimeUtil.formatFileName(System.currentTimeMillis()) + ".wav";
            //将tag的时间戳发送到Util工具类里
            for (int i = 0; i < tagTimes.size(); i++) {
                TagStorageUtil.save(this, fileName, "tagname" + i, "");
                TagStorageUtil.save(this, fileName, "tagtime" + i, tagTimes.get(i).toString());
            }
            // recordCount is static and is reset here and when the screen is created, so the
            // 20-tag limit counts within one screen instance.
            recordCount = 0;
            // resultText holds the last text built by showResult, the confirmed text plus any
            // pending tail.
            asrHelper.saveRecord(fileName, resultText);
        });

        recordToggleView.setOnClickListener(v -> {
            // recording true means idle, so this tap starts: state 2, start, and the save and tag
            // buttons appear. Otherwise it pauses with state 3 and stop.
            if (recording) {
                recording = false;
                hintLayout.setVisibility(View.GONE);
                recordToggleView.setImageResource(R.drawable.icon_voice_pause);
                asrHelper.setState(2);
                asrHelper.start();
                saveText.setVisibility(View.VISIBLE);
                tagText.setVisibility(View.VISIBLE);
                //打开录音
            } else {
                recording = true;
                //暂停录音
                recordToggleView.setImageResource(R.drawable.icon_voice_start);
                asrHelper.setState(3);
                asrHelper.stop();
            }
        });
        tagText.setOnClickListener(v -> {
            // Taps less than tagIntervalMs apart are ignored without a message. With the last tag
            // at 5000 ms, a tap at 5800 is dropped and one at 6000 is taken. lastTagTime also
            // moves when the 20-tag limit refuses the tag.
            currentTime = asrHelper.getRecordTime();
            if (currentTime - lastTagTime >= tagIntervalMs) {
                lastTagTime = currentTime;
                if (recordCount < 20) {
                    waveView.setNextOnBottom();
                    tagTimes.add(currentTime);
                    recordCount++;
                    waveView.setBadgeNumber(recordCount);
                    Analytics.getInstance().logEvent("addTag");
                } else {
                    ToastUtils.showText("最多添加二十个标记");
                }
            }
        });

        buyButton.setOnClickListener(V -> {
            gotoBuy();
        });
    }

    //退出界面检查
    public final void confirmExit() {
        // Only state 2 (recording) asks first: recording is paused and the lazily built confirm
        // dialog is shown, its answer going to ExitDialogListener. In any other state, including
        // paused, the screen finishes at once.
        if (AsrRecordHelper.state == 2) {
            recording = true;
            recordToggleView.setImageResource(R.drawable.icon_voice_start);
            asrHelper.setState(3);
            asrHelper.stop();
            if (exitDialog == null) {
                exitDialog = new SimpleConfirmDialog(ASRActivityV2.this);
                exitDialog.setChecked(false);
                exitDialog.setHint("当前录音未保存，确定要退出吗？");
                exitDialog.setCancelText("取消");
                exitDialog.setConfirmText("确定");
                exitDialog.setListener(new ExitDialogListener(this));

            }
            exitDialog.show();
        } else {
            finish();
        }
    }

    //隐藏提示
    public final void hideHints() {
        saveText.setVisibility(View.GONE);
        tagText.setVisibility(View.GONE);
        hintTextOne.setVisibility(View.GONE);
        hintTextTwo.setVisibility(View.GONE);
        vipHintLayout.setVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        // State 4 is set before the helper's onDestroy releases recognition.
        super.onDestroy();
        // 释放识别
        asrHelper.setState(4);
        asrHelper.onDestroy();
    }

    /**
     * 按下返回键时检查是否退出
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses go through confirmExit. Returning false here keeps the default back
        // handling from closing the screen before the user confirms.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            confirmExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Pauses every time the screen leaves the foreground, even if nothing was recording, and
        // resets the button to its start icon.
        super.onPause();
        // 暂停录音
        recording = true;
        recordToggleView.setImageResource(R.drawable.icon_voice_start);
        asrHelper.setState(3);
        asrHelper.stop();
    }

    public final void gotoBuy() {
        String tag = "ASRActivity";
        BuyActivityV3.startWithPoint(ASRActivityV2.this, tag, "录音识别");
    }

    @Override
    public void showResult(String text_0, String text_1) {
        // text_0 is confirmed text and is appended for good. text_1 is the pending tail, where the
        // marker "tempTxt" means none. With buffer "你好" and tail "世", the display is "你好世" and the
        // colour span covers [2,3); an empty tail gives a zero-length span.
        if (!text_0.equals("")) {
            resultBuffer.append(text_0);
        }
        if (text_1.equals("tempTxt")) {
            text_1 = "";
        }

        String displayText = resultBuffer + text_1;
        resultText = new SpannableString(displayText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF3A4AFB"));
        resultText.setSpan(colorSpan, resultBuffer.length(), displayText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        resultEdit.setText(resultText);
    }

    //获取时间戳
    @SuppressLint("SetTextI18n")
    @Override
    public void onTimeUpdate(Long times) {
        // times is in milliseconds. Users who are not VIP are stopped and sent to the purchase
        // screen once times reaches 60000.
        if (times >= 60000 && !IApplication.isVipUser()) {
            asrHelper.stop();
            gotoBuy();
        }
        if (times >= 3000) {
            vipHintLayout.setVisibility(View.VISIBLE);
        }
        timeText.setText("" + TimeUtil.formatDuration(times));
    }

    @Override
    public void onAudioData(byte[] bytes) {
        // Raw audio bytes from the helper feed the waveform view directly.
        waveView.onAudioData(bytes);
    }

    //发送文字信息到服务器统计
    public final void sendTextLog(SendTestLogRequest sendLogRequest) {
        // Posts under the request tag "text_log"; the server's reply goes to TextLogCallback.
        NetworkManager.getInstance().post(ApiUrl.send_record_text_log, sendLogRequest, new TextLogCallback(this), "text_log");
    }

    @Override
    public void onSaveFinished(boolean success, AudioFileEntity entity) {

        // The toast reflects success, but the steps after it run either way. The text log is sent
        // only when the entity has recognized text, with vip set to 1 or 0. The entity is then
        // encoded and passed to the main screen before this one exits.
        Toast.makeText(this, success ? "文件已保存" : "文件保存失败", Toast.LENGTH_SHORT).show();
        asrHelper.onPause();
        if (entity.getRecogTx() != null) {
            SendTestLogRequest sendLogRequest = new SendTestLogRequest();
            sendLogRequest.setContent(entity.getRecogTx());
            sendLogRequest.setUid(entity.getUserId());
            if (IApplication.isVipUser()) {
                sendLogRequest.setVip(1);
            } else {
                sendLogRequest.setVip(0);
            }
            sendLogRequest.setCreate_time(TimeUtil.getNowTime());
            //发送录音保存时的文字内容
            sendTextLog(sendLogRequest);

        }
        MainActivity.startWithAudio(ASRActivityV2.this, 1, 1, AudioEntityCodec.encode(entity));
        exitActivity();
    }

}
