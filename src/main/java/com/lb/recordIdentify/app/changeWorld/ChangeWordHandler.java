package com.lb.recordIdentify.app.changeWorld;

import android.view.View;

/**
 * Clicks of the change-word screen, bound as "handler" in activity_change_world.
 */
public interface ChangeWordHandler {

    /** Play / pause the audio. */
    void mediaAction(View v);

    /** Choose the playback speed. */
    void beisuAction(View view);

    /** Hand the corrected text back. */
    void confirmChangeTx(View v);
}
