package com.lb.recordIdentify.app.txToSpeech.dialog;

import android.view.View;

/**
 * Buttons of the background-music dialog, bound as "listener" in speech_bg_audio.
 */
public interface SpeechBgAudioActions {

    void onCancel(View view);

    /** Opens the music list. */
    void onApplyFile(View view);

    void onConfirm(View view);

    void onAddLeft(View view);

    void onSubLeft(View view);

    void onAddRight(View view);

    void onSubRight(View view);
}
