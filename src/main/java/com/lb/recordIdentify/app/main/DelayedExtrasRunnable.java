package com.lb.recordIdentify.app.main;

import android.os.Bundle;

import com.lb.recordIdentify.app.asr.ASRActivity;
import com.lb.recordIdentify.app.soundRecorder.SoundRecorderActivity;
import com.lb.recordIdentify.app.txToSpeech.TxToSpeechActivity;

/**
 * Handles the extras the main screen was opened with, once it is shown: a tab index
 * ("type" 1 with "index"), or a home-screen shortcut ("shortcutType" 1 speech to text,
 * 2 recorder, 3 text to speech, 4 audio import).
 */
public class DelayedExtrasRunnable implements Runnable {
    private final MainActivity activity;
    private final Bundle extras;

    public DelayedExtrasRunnable(MainActivity activity, Bundle extras) {
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.mainBinding == null) {
            return;
        }
        if (extras.getInt("type", 0) == 1) {
            activity.mainBinding.tabhost.setCurrentTab(extras.getInt("index", 0));
        }
        switch (extras.getInt("shortcutType", 0)) {
            case 1:
                activity.openActivity(ASRActivity.class);
                break;
            case 2:
                activity.openActivity(SoundRecorderActivity.class);
                break;
            case 3:
                activity.openActivity(TxToSpeechActivity.class);
                break;
            case 4:
                MainActivity.startImportActivity(activity, 0, false);
                break;
            default:
                break;
        }
    }
}
