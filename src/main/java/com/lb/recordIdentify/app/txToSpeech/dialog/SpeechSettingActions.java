package com.lb.recordIdentify.app.txToSpeech.dialog;

import android.view.View;

/**
 * Buttons of the voice settings dialog, bound as "listener" in speech_setting.
 */
public interface SpeechSettingActions {

    void confirm(View view);

    void onReset(View view);
}
