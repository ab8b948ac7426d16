package com.lb.recordIdentify.app.asr;

import com.lb.recordIdentify.db.entity.AudioFileEntity;

/**
 * What AsrPresenter asks of the live recognition screen.
 */
public interface AsrCallback {

    /** Recording was interrupted while the app was in the background. */
    void showRecordInterruptDialog();

    /** The free recording time is used up. */
    void checkVipOrBuy();

    /** The recording was saved as this file. */
    void onSaveAudioFile(AudioFileEntity audioFile);

    void handleBack();
}
