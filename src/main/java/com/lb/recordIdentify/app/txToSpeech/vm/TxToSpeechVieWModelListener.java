/*
 * Callbacks the view model sends its host: permission refusal, start, 0–100 progress, error,
 * result file and end of preview playback.
 */
package com.lb.recordIdentify.app.txToSpeech.vm;

import com.lb.recordIdentify.db.entity.AudioFileEntity;

public interface TxToSpeechVieWModelListener {
    void noPermission();

    void startCompounding();

    void compoundpercent(int percent);

    void compoundError();

    void compoundComplete(AudioFileEntity entity);

    void bgAudioPlayComplete();
}
