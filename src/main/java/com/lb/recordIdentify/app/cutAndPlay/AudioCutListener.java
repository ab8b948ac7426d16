package com.lb.recordIdentify.app.cutAndPlay;

import android.view.View;

/**
 * Buttons of the cut screen's layout.
 */
public interface AudioCutListener {

    void outAct(View view);

    void toolbarRightClick(View view);

    /** Play / pause. */
    void audioAction(View view);

    /** Puts the range back to the whole file. */
    void canel(View view);

    /** Saves the chosen range as a new file. */
    void confirm(View view);
}
