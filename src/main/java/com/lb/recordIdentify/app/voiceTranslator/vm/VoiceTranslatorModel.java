/*
 * Connects the translator screen to speech recognition through RecogManager. The constructor sets
 * Chinese and English as the default left and right languages and registers this model as the
 * result callback; initAliRecog must run before startRecog. recogResult records each result's type
 * and passes status, volume, the 60-second limit and final text to the activity, which is held
 * only by a weak reference. While recognition runs, timeRunnable checks how long it has been since
 * the last final result. After 10 seconds without one it messages TimeHandler, which calls the
 * same reachRecogMaxTime used for the time limit. pauseRecog and release stop that check.
 */
package com.lb.recordIdentify.app.voiceTranslator.vm;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.lb.recordIdentify.aliRecord.entity.RecogEntity;
import com.lb.recordIdentify.app.RecogManager;
import com.lb.recordIdentify.app.base.vm.BaseViewModel;
import com.lb.recordIdentify.app.voiceTranslator.VoiceTranslatorActivity;
import com.lb.recordIdentify.bean.dialog.LanguageBeanV2;
import com.lb.recordIdentify.databinding.ActivityVoiceTranslatorV2Binding;
import com.lb.recordIdentify.dialog.LanguageListDialogV2;
import com.lb.recordIdentify.util.ToastUtils;

import java.lang.ref.WeakReference;

public class VoiceTranslatorModel extends BaseViewModel implements RecogManager.IRecogResultCallBack {
    // asr language ids
    public static final String ASR_PTH_ID = "zh";
    public static final String ASR_ENGLISH_ID = "en";
    
    private ActivityVoiceTranslatorV2Binding binding;
    private WeakReference<VoiceTranslatorActivity> weakReference;
    //获取左边的语音类型，默认为中文
    private LanguageBeanV2 leftLanguageBean;
    //获取右边的语音类型，默认为英语
    private LanguageBeanV2 rightLanguageBean;
    private RecogManager recogManager;
    //判断是否选择的是左边
    private boolean leftClick = true;
    /**
     * -1 until the first callback arrives; after that it holds the type of the latest result.
     */
    private int recogStatue = -1;
    /**
     * 0 means the silence check is disarmed.
     */
    private long lastRecogFinalResultTime;

    public VoiceTranslatorModel(ActivityVoiceTranslatorV2Binding binding, VoiceTranslatorActivity activity) {
        this.binding = binding;
        weakReference = new WeakReference<>(activity);
        leftLanguageBean = LanguageListDialogV2.zhLanguageBean;
        rightLanguageBean = LanguageListDialogV2.enLanguageBean;
        recogManager = new RecogManager(this);
        // Built with the no-argument Handler constructor, so it uses the constructing thread's
        // Looper and the model must be created on a thread that has one.
        TimerHandler = new TimeHandler(getActivtiy());
    }

    public void initAliRecog(){
        recogManager.initRecog();
        recogManager.openFileCache(false);
    }

    /**
     * Switches the language, sends action 3, and resets the timestamp so the 10-second silence
     * window counts from the start before the check begins looping.
     */
    public void startRecog(String ALIRecogLanguageID) {
        if(recogManager != null){
            recogManager.actionLanguageChange(ALIRecogLanguageID);
            recogManager.recogAction(3);
            lastRecogFinalResultTime = System.currentTimeMillis();
            TimerHandler.post(timeRunnable);
        }
    }

    /**
     * The check is removed before action 4, so a pause cannot later trigger the timeout.
     */
    public void pauseRecog(){
        TimerHandler.removeCallbacks(timeRunnable);
        if(recogManager != null){
            recogManager.recogAction(4);
        }
    }

    @Override
    public void recogResult(RecogEntity recogEntity) {
        recogBack(recogEntity);
    }

    private void recogBack(RecogEntity recogEntity){
        boolean isTrue = recogEntity.isResult();
        // The type is stored, and the activity told about it, before the switch, so types with no
        // case below still reach the activity.
        recogStatue = recogEntity.getType();
        if(getActivtiy() != null) {
            getActivtiy().recogStatusResult(recogEntity.getType());
        }
        switch (recogEntity.getType()){
            case 2:
                if(isTrue){
                    recogEntity.getRecogStatus();
                }else{
                    ToastUtils.showSuccessToast(false,"语音识别服务异常");
                }
                break;
            case 6://识别时长超过60s
                long time = recogEntity.getRecogTime();
                // 60000 ms is the 60-second limit; a shorter time does nothing here.
                if(time > 60000 && getActivtiy() != null) {
                    getActivtiy().reachRecogMaxTime();
                }
                break;
            case 7://音量changed
                if(getActivtiy() != null) {
                    getActivtiy().recogVolume(recogEntity.getRecogVolume());
                }
                break;
            case 8://最终识别结果
                // Each final result restarts the silence window. For example, a result at 5 s
                // followed by silence makes timeRunnable fire once the clock passes 15 s.
                lastRecogFinalResultTime = System.currentTimeMillis();
                if(getActivtiy() != null) {
                    getActivtiy().recogFinalResult(recogEntity.getRecogTx());
                }
                break;
        }
    }

    public boolean isLeftClick() {
        return leftClick;
    }

    public void setLeftClick(boolean leftClick) {
        this.leftClick = leftClick;
    }

    public int getRecogStatue(){
        return recogStatue;
    }

    private VoiceTranslatorActivity getActivtiy() {
        if(weakReference != null) {
            return weakReference.get();
        } else {
            return null;
        }
    }

    /**
     * 判断识别时间
     */
    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            long time = System.currentTimeMillis();
            // Fires when more than 10000 ms have passed since the last final result. Setting the
            // timestamp to 0 disarms the check until startRecog sets it again; otherwise the
            // runnable posts itself for another pass.
            if(lastRecogFinalResultTime > 0 && (time - lastRecogFinalResultTime) > 10*1000){
                lastRecogFinalResultTime = 0;
                // The message what is ignored; handleMessage only checks whether the activity
                // still exists.
                TimerHandler.sendEmptyMessage(0);
                TimerHandler.removeCallbacks(this);
            }else{
                TimerHandler.post(this);
            }
        }
    };

    public RecogManager getRecogManager() {
        return recogManager;
    }

    /**
     * Changes the recognition language without starting or stopping recognition.
     */
    public void setLanguage(String ALIRecogLanguageID) {
        recogManager.actionLanguageChange(ALIRecogLanguageID);
    }

    public LanguageBeanV2 getLeftLanguageBean() {
        return leftLanguageBean;
    }

    public void setLeftLanguageBean(LanguageBeanV2 leftLanguageBean) {
        this.leftLanguageBean = leftLanguageBean;
    }

    public LanguageBeanV2 getRightLanguageBean() {
        return rightLanguageBean;
    }

    public void setRightLanguageBean(LanguageBeanV2 rightLanguageBean) {
        this.rightLanguageBean = rightLanguageBean;
    }

    public void cleanRecogResult() {
        recogManager.cleanResult();
    }

    /**
     * Stops the silence check first so it cannot fire after the manager is released.
     */
    public void release(){
        TimerHandler.removeCallbacks(timeRunnable);
        if(getRecogManager() != null) {
            getRecogManager().release();
        }
    }

    private TimeHandler TimerHandler;
    /**
     * 超时后通知页面结束识别
     */
    public class TimeHandler extends Handler {
        private WeakReference reference;

        public TimeHandler(VoiceTranslatorActivity voiceTranslatorActivity) {
            this.reference = new WeakReference(voiceTranslatorActivity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Uses the handler's own weak reference, so an activity that has already been
            // destroyed is skipped.
            VoiceTranslatorActivity voiceTranslatorActivity = (VoiceTranslatorActivity) reference.get();
            if(voiceTranslatorActivity != null){
                voiceTranslatorActivity.reachRecogMaxTime();
            }
        }
    }
}
