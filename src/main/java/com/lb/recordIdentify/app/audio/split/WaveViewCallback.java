package com.lb.recordIdentify.app.audio.split;

import com.lb.recordIdentify.app.audio.split.view.SplitCursorListener;

/**
 * The split screen as the wave view sees it: a dragged cursor becomes a new split progress.
 */
public interface WaveViewCallback extends SplitCursorListener {

    /** @param progress split position, 0..1 of the audio */
    void updateSplitProgress(float progress);

    @Override
    default void onDragStart() {
    }

    @Override
    default void onProgressChanged(float progress) {
        updateSplitProgress(progress);
    }

    @Override
    default void onDragEnd() {
    }
}
