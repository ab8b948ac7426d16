/*
 * Dialog callback for the leave prompt. Confirming closes the recorder through the activity's
 * static finishActivity helper, and cancelling does nothing, so the recorder stays as it was.
 */
package com.lb.recordIdentify.app.soundRecorder.v2;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * "Leave without saving?" answered: confirming leaves the recorder.
 */
public class ExitConfirmListener implements DialogActionListener {

    private final SoundRecorderV2Activity activity;

    public ExitConfirmListener(SoundRecorderV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        SoundRecorderV2Activity.finishActivity(activity);
    }

    @Override
    public void onCancel(Object value) {
    }
}
