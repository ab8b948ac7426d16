/*
 * Handles the two answers of the leave-screen dialog. Confirm sets recognition mode 10 on the
 * bound service, if there is one, and then calls exitActivity. Cancel changes nothing.
 */
package com.lb.recordIdentify.app.asr;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * "Leave without saving?": confirm drops the recording and closes the screen.
 */
public class BackConfirmListener implements DialogActionListener {
    private final ASRActivity activity;

    public BackConfirmListener(ASRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        // The binder can be null when no service is bound; the screen still closes in that case.
        if (activity.serviceBinder != null) {
            activity.serviceBinder.getService().setRecogMode(10);
        }
        activity.exitActivity();
    }

    @Override
    public void onCancel(Object value) {
    }
}
