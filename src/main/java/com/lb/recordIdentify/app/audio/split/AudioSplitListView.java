package com.lb.recordIdentify.app.audio.split;

import android.view.View;

/**
 * Buttons of the split list's empty state.
 */
public interface AudioSplitListView {

    /** Opens the recorder. */
    void toRecord(View view);

    /** Imports a file from the phone. */
    void exportFromPhone(View view);
}
