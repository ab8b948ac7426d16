package com.lb.recordIdentify.app.txToSpeech.dialog;

import com.lb.recordIdentify.db.entity.SpeechBgAudioEntity;

/**
 * What the background-music dialog reports.
 */
public interface SpeechBgAudioListener {

    /** Open the music list (with the current choice selected). */
    void onUse(SpeechBgAudioEntity entity);

    /** Use this music with lead-in/lead-out seconds and volume. */
    void onConfirm(SpeechBgAudioEntity entity, int startTime, int endTime, int volume);
}
