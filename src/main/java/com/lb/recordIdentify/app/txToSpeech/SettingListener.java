package com.lb.recordIdentify.app.txToSpeech;

import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingListener;

/**
 * Voice settings chosen in the dialog go into the screen's CompoundModel.
 */
public class SettingListener implements SpeechSettingListener {
    private final TxToSpeechActivity activity;

    public SettingListener(TxToSpeechActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(int voice, int speed, int pitch, int volume) {
        activity.binding.getCompoundModel().initSpeechParams(voice, speed, pitch, volume);
    }
}
