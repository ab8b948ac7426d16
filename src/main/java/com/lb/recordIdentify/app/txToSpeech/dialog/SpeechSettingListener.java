package com.lb.recordIdentify.app.txToSpeech.dialog;

/**
 * The voice settings confirmed in SpeechSettingDialog.
 */
public interface SpeechSettingListener {

    void onConfirm(int voice, int speed, int pitch, int volume);
}
