package com.lb.recordIdentify.app.txToSpeech.dialog;

import android.view.View;

/**
 * Buttons of dialog_speech_bg_audio (bound as "event").
 */
public interface SpeechBgAudioEventListener {

    void selectBgAudio(View view);

    void addStartTime(View view);

    void subtractStartTime(View view);

    void addEndTime(View view);

    void subtractEndTime(View view);

    void confirmDialog(View view);

    void dismissDialog(View view);
}
