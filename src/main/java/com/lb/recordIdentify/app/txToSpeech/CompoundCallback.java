package com.lb.recordIdentify.app.txToSpeech;

import com.lb.recordIdentify.db.entity.AudioFileEntity;

/**
 * What CompoundTask reports while it synthesises and mixes.
 */
public interface CompoundCallback {

    void showLoadingDialog();

    /** 0..100 over the whole job. */
    void updateProgress(int progress);

    void onCompoundFailed();

    void onCompoundSuccess(AudioFileEntity data);
}
