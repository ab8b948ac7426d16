package com.lb.recordIdentify.app.video;

import com.lb.recordIdentify.db.entity.AudioFileEntity;

/**
 * What the extraction reports to the screen.
 */
public interface CutActionListener {

    /** The extraction started. */
    void onLoadStart();

    /** @param progress percent */
    void setLoadingProgress(int progress);

    /**
     * @param isFail   true when the extraction failed
     * @param newAudio the saved audio file when it succeeded
     */
    void onSplitFinished(boolean isFail, AudioFileEntity newAudio);
}
