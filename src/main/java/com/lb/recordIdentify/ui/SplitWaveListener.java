package com.lb.recordIdentify.ui;

/**
 * Follows the split line of a {@link MoveTextView} while the user drags it.
 */
public interface SplitWaveListener {

    void onDragStart();

    /**
     * @param progress position of the line, 0..1 of the track
     */
    void onProgressChanged(float progress);

    void onDragEnd();
}
