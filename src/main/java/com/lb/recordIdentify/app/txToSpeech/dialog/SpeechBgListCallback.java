package com.lb.recordIdentify.app.txToSpeech.dialog;

import com.lb.recordIdentify.db.entity.SpeechBgAudioEntity;

/**
 * What the music list reports.
 */
public interface SpeechBgListCallback {

    void onSelect(SpeechBgAudioEntity entity);

    /** Download the piece to this path. */
    void onDownload(String path);
}
