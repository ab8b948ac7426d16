package com.lb.recordIdentify.appV2.soundRecorder;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * "Leave without saving?" (back button of the title bar) answered: confirming leaves.
 */
public class ExitButtonListener implements DialogActionListener {

    private final RecorderActivityV2 activity;

    public ExitButtonListener(RecorderActivityV2 activity) {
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
