package com.lb.recordIdentify.app.asr;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * The interrupted recording was kept in the file library: either answer leaves the screen for it.
 */
public class RecordInterruptListener implements DialogActionListener {
    private final ASRActivity activity;

    public RecordInterruptListener(ASRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        activity.saveRecordFile();
    }

    @Override
    public void onCancel(Object value) {
    }
}
