/*
 * Answers the dialog the system back key opens: confirming closes the recorder through
 * finishRecording, and cancelling does nothing, so recording carries on as before.
 */
package com.lb.recordIdentify.appV2.soundRecorder;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * "Leave without saving?" (system back key) answered: confirming leaves.
 */
public class ExitKeyListener implements DialogActionListener {

    private final RecorderActivityV2 activity;

    public ExitKeyListener(RecorderActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        activity.finishRecording();
    }

    @Override
    public void onCancel(Object value) {
    }
}
