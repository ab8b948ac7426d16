/*
 * Confirming the dialog closes the recorder through finishWithCleanup; cancelling does nothing, so
 * the recorder stays as it was.
 */
package com.lb.recordIdentify.app.soundRecorder;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * "Leave without saving?" answered: confirming leaves the recorder.
 */
public class ExitConfirmListener implements DialogActionListener {

    private final SoundRecorderActivity activity;

    public ExitConfirmListener(SoundRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        activity.finishWithCleanup();
    }

    @Override
    public void onCancel(Object value) {
    }
}
