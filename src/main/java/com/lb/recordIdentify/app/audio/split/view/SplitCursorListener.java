package com.lb.recordIdentify.app.audio.split.view;

/**
 * Follows the split cursor of an {@link AudioSplitWaveView} while the user drags it.
 */
public interface SplitCursorListener {

    void onDragStart();

    /** @param progress cursor position, 0..1 of the track */
    void onProgressChanged(float progress);

    void onDragEnd();
}
