/*
 * Handles the record-again prompt. Confirming clears the static tag count, starts a new recorder
 * activity and closes this one; cancelling does nothing.
 */
package com.lb.recordIdentify.app.soundRecorder.v2;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * "Record again?" answered: confirming drops the recording and opens a fresh recorder.
 */
public class ResetConfirmListener implements DialogActionListener {

    private final SoundRecorderV2Activity activity;

    public ResetConfirmListener(SoundRecorderV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        // tagCount is static and outlives this instance, so it is cleared here so that the new
        // recorder counts tags from zero.
        SoundRecorderV2Activity.tagCount = 0;
        activity.startActivity(new android.content.Intent(activity, SoundRecorderV2Activity.class));
        SoundRecorderV2Activity.finishActivity(activity);
    }

    @Override
    public void onCancel(Object value) {
    }
}
