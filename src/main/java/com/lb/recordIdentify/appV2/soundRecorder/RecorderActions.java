package com.lb.recordIdentify.appV2.soundRecorder;

import android.view.View;

/**
 * Buttons of the recorder layout (V2).
 */
public interface RecorderActions {

    void outAct(View view);

    /** Noise reduction switch. */
    void toolbarRightClick(View view);

    /** Record / pause. */
    void recordAction(View view);

    /** Save. */
    void recordSave(View view);

    /** Marks the current time. */
    void addTag(View view);
}
