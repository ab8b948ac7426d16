package com.lb.recordIdentify.app.video;

import android.view.View;

/**
 * Buttons and touch areas of the extract-audio-from-video layout.
 */
public interface CutViewCallback {

    /** Touch on the video area. */
    void onTouchBG(View view);

    /** Closes the usage hint. */
    void hideHint(View view);

    /** Puts the selection back to the whole video. */
    void reset(View view);

    /** Extracts the selected range's audio. */
    void confirmSelect(View view);

    /** Play / pause. */
    void videoAction(View view);
}
