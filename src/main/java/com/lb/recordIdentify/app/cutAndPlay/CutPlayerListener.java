package com.lb.recordIdentify.app.cutAndPlay;

import android.view.View;

/**
 * The cut-and-play screen: buttons of its layout and what its controller reports.
 */
public interface CutPlayerListener {

    /** Resets the range to the whole file. */
    void backOutCut(View view);

    void mediaPlayerAction(View view);

    /** Skips back. */
    void backUpAction(View view);

    /** Skips forward. */
    void ffAction(View view);

    /** Playback speed. */
    void beisuAction(View view);

    /** Speaker / earpiece. */
    void speakerAction(View view);

    /** Saves the range under a new name. */
    void cutAudio(View view);

    void onCutResult(boolean success);

    /** @param duration the audio's length in ms */
    void updatePosition(long duration);

    /** @param position play position in ms */
    void onPlayerTick(long position);
}
