package com.lb.recordIdentify.app.txToSpeech.dialog;

import android.view.View;

/**
 * Buttons of dialog_speech_setting (bound as "event"): confirm and close.
 */
public interface SpeechSettingEventListener {

    void confirm(View view);

    void hideDialog(View view);
}
