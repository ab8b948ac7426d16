/*
 * Receives each RecogEntity from the recognition service in onEntity and switches on its type.
 * Depending on the type, it updates the bound AsrUiState, the text view and the wave view, or
 * calls back into ASRActivity. It drives the service by setting a recognition mode through
 * activity.serviceBinder, so start, pause and reset requests only take effect while the activity
 * holds a bound service. overFreeLimit enforces the free minute, both when a start/pause action
 * arrives and on every time tick. After onDestroy clears the activity, incoming entities are
 * ignored.
 */
package com.lb.recordIdentify.app.asr;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.lb.recordIdentify.aliRecord.AliRecognizerLanguage;
import com.lb.recordIdentify.aliRecord.entity.RecogEntity;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.app.service.AliASRService;
import com.lb.recordIdentify.databinding.ActivityAsrBinding;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.json.JsonHelper;
import com.lb.recordIdentify.util.TimeUtil;
import com.lb.recordIdentify.util.ToastUtils;

/**
 * Listener of AliASRService for the live recognition screen: turns the service's entities into
 * the screen's state (status text, time, words, volume wave) and its requests (save, interrupt,
 * free time used up). Users without VIP may record one minute, unless the account still has VIP
 * time, which is then reported as used.
 */
public class AsrPresenter implements AliASRService.RecogListener {

    /**
     * One minute in milliseconds, compared with recogTime as taken from RECOG_TIME entities.
     */
    private static final long FREE_LIMIT_MS = 60 * 1000;

    private ActivityAsrBinding binding;
    private ASRActivity activity;
    /**
     * Only the value 3 counts as VIP; every other status is held to the free limit.
     */
    private int loginStatus;
    private AliRecognizerLanguage currentScene = AliRecognizerLanguage.PUTONGHUA;
    private long recogTime;
    /**
     * Set once VIP time has been reported as used and never cleared, so the report goes out at
     * most once per presenter and the limit stays off afterwards.
     */
    private boolean vipTimeUsed;

    public AsrPresenter(ActivityAsrBinding binding, ASRActivity activity, int loginStatus) {
        this.binding = binding;
        this.activity = activity;
        this.loginStatus = loginStatus;
        // Sets the label at construction so the language button shows the default scene before any
        // change arrives.
        binding.getUiState().getLanguageText().set(currentScene.getUIShowName());
    }

    public AliRecognizerLanguage getCurrentScene() {
        return currentScene;
    }

    public void setCurrentScene(AliRecognizerLanguage scene) {
        currentScene = scene;
        binding.getUiState().getLanguageText().set(scene.getUIShowName());
    }

    public void updateLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void onDestroy() {
        // Only the activity is dropped. onEntity then returns early and mode() sends nothing,
        // while the binding is kept.
        activity = null;
    }

    private boolean isVip() {
        return loginStatus == 3;
    }

    private void mode(int mode) {
        // Without a bound service the mode request is dropped silently.
        if (activity != null && activity.serviceBinder != null) {
            activity.serviceBinder.getService().setRecogMode(mode);
        }
    }

    /** True when the free minute is over (and no VIP time can be used). */
    private boolean overFreeLimit() {
        // Example: a non-VIP user at recogTime 59000 gets false. At 60000 with no VIP time left
        // the result is true. If the account still has VIP time, usage is reported once and false
        // is returned from then on.
        if (isVip() || vipTimeUsed || recogTime < FREE_LIMIT_MS) {
            return false;
        }
        if (UserNetHelper.getInstance().isHasVipTime()) {
            UserNetHelper.getInstance().reqortVipUsed();
            vipTimeUsed = true;
            return false;
        }
        return true;
    }

    @Override
    public void onEntity(RecogEntity entity) {
        if (activity == null) {
            return;
        }
        boolean ok = entity.isResult();
        switch (entity.getType()) {
            case RecogEntity.INIT_RECOG:
                binding.getUiState().getStatusText().set(ok ? "初始化完成" : "初始化失败");
                if (!ok) {
                    ToastUtils.showSuccessToast(false, "语音识别初始化失败");
                }
                break;
            case RecogEntity.ALI_RECOG_STATUS_FOR_ACTION:
                if (!ok) {
                    ToastUtils.showSuccessToast(false, "语音识别服务异常");
                    break;
                }
                // Status 2 is answered with a pause. Any other status starts recognition, unless
                // the free limit is reached; then the activity is asked to check VIP and no start
                // is sent.
                if (entity.getRecogStatus() == 2) {
                    mode(RecogEntity.PAUSE_RECOG);
                } else if (overFreeLimit()) {
                    activity.checkVipOrBuy();
                } else {
                    mode(RecogEntity.START_RECOG);
                }
                break;
            case RecogEntity.START_RECOG:
                if (ok) {
                    binding.getUiState().getStatusText().set("录音识别中...");
                    binding.getUiState().getRecordStarted().set(true);
                } else {
                    ToastUtils.showSuccessToast(false, "语音识别服务异常");
                }
                break;
            case RecogEntity.PAUSE_RECOG:
            case RecogEntity.STOP_RECOG:
                if (ok) {
                    binding.getUiState().getStatusText().set("已暂停");
                }
                break;
            case RecogEntity.RECOG_TIME:
                // Each tick stores the service's time, and crossing the limit pauses recording
                // before the VIP check.
                recogTime = entity.getRecogTime();
                binding.getUiState().getRecordTime().set(TimeUtil.formatDuration(recogTime));
                if (overFreeLimit()) {
                    mode(RecogEntity.PAUSE_RECOG);
                    activity.checkVipOrBuy();
                }
                break;
            case RecogEntity.RECOG_VOLUME:
                if (entity.getRecogData() != null) {
                    binding.waveFormView.onAudioData(entity.getRecogData());
                }
                break;
            case RecogEntity.RECOG_RESULT:
                showText(entity.getRecogTx(), entity.getRecogTx_temp());
                break;
            case RecogEntity.RECOG_SAVE:
                ToastUtils.showSuccessToast(ok, ok ? "文件保存成功" : "文件保存失败");
                if (ok) {
                    // Clears the counter right away. The rest of the screen is only cleared in the
                    // RECOG_RESET case below.
                    recogTime = 0;
                    // The saved file arrives as JSON in the text field. If parsing gives null,
                    // onSaveAudioFile is skipped but the reset is still requested.
                    AudioFileEntity file = JsonHelper.fromJson(entity.getRecogTx(), AudioFileEntity.class);
                    mode(RecogEntity.RECOG_RESET);
                    if (file != null) {
                        activity.onSaveAudioFile(file);
                    }
                }
                break;
            case RecogEntity.RECOG_RESET:
                recogTime = 0;
                binding.getUiState().getRecordTime().set(TimeUtil.formatDuration(0));
                binding.getUiState().getStatusText().set("开始识别");
                binding.getUiState().getWordCount().set("0字");
                binding.getUiState().getRecordStarted().set(false);
                binding.recogText.setText("");
                binding.waveFormView.clear();
                break;
            case RecogEntity.RECOG_CHANGE_LANGUAGE:
                // The scene changes only on success with a language present.
                if (ok && entity.getLanguageBean() != null) {
                    setCurrentScene(entity.getLanguageBean());
                }
                break;
            case RecogEntity.RECOG_SAVE_FILE_WHEN_EXCEPTION:
                activity.showRecordInterruptDialog();
                break;
            default:
                break;
        }
    }

    /** Recognised text with the still-changing tail in the accent colour. */
    private void showText(String text, String temp) {
        if (text == null) {
            return;
        }
        SpannableString ss = new SpannableString(text);
        // The tail length is clamped to the text length so setSpan never gets a negative start.
        // With text "hello world" and temp "world", the span runs from 6 to 11.
        int tail = temp == null ? 0 : Math.min(temp.length(), ss.length());
        if (tail > 0) {
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3A4AFB")), ss.length() - tail,
                    ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        binding.recogText.setText(ss);
        // The count is the character length of the whole text, the still-changing tail included.
        binding.getUiState().getWordCount().set(text.length() + "字");
    }
}
