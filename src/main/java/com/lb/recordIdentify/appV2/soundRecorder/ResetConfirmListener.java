/*
 * Answers the "record again" dialog: confirming starts a new RecorderActivityV2 and closes this
 * one; cancelling leaves everything as it was.
 */
package com.lb.recordIdentify.appV2.soundRecorder;

import android.content.Intent;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * "Record again?" answered: confirming drops the recording and opens a fresh recorder.
 */
public class ResetConfirmListener implements DialogActionListener {

    private final RecorderActivityV2 activity;

    public ResetConfirmListener(RecorderActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        // The new recorder is started before finishRecording runs, so this activity is still live
        // when it launches the new one.
        activity.startActivity(new Intent(activity, RecorderActivityV2.class));
        activity.finishRecording();
    }

    @Override
    public void onCancel(Object value) {
    }
}
