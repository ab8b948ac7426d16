/*
 * Drives recognition for the translation screen. It owns a RecogManager created with itself as the
 * result callback, starts it with a language key and action 3, and pauses it with action 4. While
 * a turn runs, a self-reposting Runnable watches the time of the last final result; after 10
 * seconds without one, it messages a TimeHandler that calls reachRecogMaxTime on the activity,
 * which pauses through speeckDone. Manager results go to the activity: every type to
 * recogStatusResult and final text to recogFinalResult.
 */
package com.caldedor.tool.ui.act.phoneticTranslation;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldedor.tool.ali.RecogManager;
import com.caldedor.tool.ui.act.bean.RecogEntity;
import com.mp.common.base.BasePresenter;

import java.lang.ref.WeakReference;

public class PhoneticTranslationPresenter extends BasePresenter<PhoneticTranslationView> implements RecogManager.IRecogResultCallBack {


    PhoneticTranslationActivity voiceTranslatorActivity;

    private RecogManager recogManager;

    private TimeHandler TimerHandler;
    //上一次识别最终结果的时间;
    private long lastRecogFinalResultTime;
    /**
     * Fires once more than 10000 ms have passed since the last stamp. Example: a start at 0 and a
     * final result at 4000 move the deadline to just past 14000. The stamp is reset to 0 before
     * firing, so the check stays off until startRecog stamps it again.
     */
    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {


            long presentTime = System.currentTimeMillis();


            if (lastRecogFinalResultTime > 0 && presentTime - lastRecogFinalResultTime > 10000) {
                //处理超时时间
                lastRecogFinalResultTime = 0;
                TimerHandler.sendEmptyMessage(0);
                TimerHandler.removeCallbacks(this);
            } else {
                TimerHandler.post(this);
            }

        }
    };


    public void cleanResult() {
        recogManager.cleanResult();
    }

    public PhoneticTranslationPresenter(PhoneticTranslationActivity voiceTranslatorActivity) {
        this.voiceTranslatorActivity = voiceTranslatorActivity;
        recogManager = new RecogManager(this);
        // The handler reaches the activity only through a WeakReference, so a message arriving
        // after that activity is gone does nothing.
        TimerHandler = new TimeHandler((PhoneticTranslationActivity) ActivityUtils.getTopActivity());
        recogManager.initRecog();
    }


    public void pauseRecog() {

        // Removes the timeout runnable before the manager pauses.
        TimerHandler.removeCallbacks(timeRunnable);
        if (recogManager != null) recogManager.recogAction(4);
    }


    public void startRecog(String language) {

        if (recogManager != null) {
            recogManager.actionLanguageChange(language);
            recogManager.recogAction(3);
            // The start time serves as the first stamp, so silence from the very start also times
            // out after 10 seconds.
            lastRecogFinalResultTime = System.currentTimeMillis();
            TimerHandler.post(timeRunnable);
        }

    }

    public class TimeHandler extends Handler {
        private WeakReference reference;

        public TimeHandler(PhoneticTranslationActivity voiceTranslatorActivity) {
            reference = new WeakReference<>(voiceTranslatorActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            voiceTranslatorActivity = (PhoneticTranslationActivity) reference.get();
            if (voiceTranslatorActivity != null) {
                voiceTranslatorActivity.reachRecogMaxTime();
            }
        }
    }


    public void speeckDone() {
        pauseRecog();
    }

    @Override
    public void recogResult(RecogEntity recogEntity) {
        boolean result = recogEntity.isResult();
        if (voiceTranslatorActivity != null) {
            voiceTranslatorActivity.recogStatusResult(recogEntity.getType());
        }
        switch (recogEntity.getType()) {

            case RecogEntity.ALI_RECOG_STATUS_FOR_ACTION:
                if (result) {
                    recogEntity.getRecogStatus();
                } else {
                    ToastUtils.showShort("语音识别服务异常");
                }
                break;
            case RecogEntity.RECOG_TIME:

                long recogTime = recogEntity.getRecogTime();
                // Recognition longer than 60000 ms ends the turn the same way as the silence
                // timeout.
                if (recogTime > 60000) {
                    voiceTranslatorActivity.reachRecogMaxTime();
                }
                break;
            case RecogEntity.RECOG_RESULT:

                // Each final result restarts the 10-second silence window.
                lastRecogFinalResultTime = System.currentTimeMillis();
                if (voiceTranslatorActivity != null) {
                    voiceTranslatorActivity.recogFinalResult(recogEntity.getRecogTx());
                }
                break;
            default:
                break;
        }


    }


}
