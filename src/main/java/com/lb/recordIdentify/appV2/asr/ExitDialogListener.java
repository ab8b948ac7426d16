/*
 * Cancelling leaves the screen open. Only confirm calls finish, and both methods ignore the value
 * passed in.
 */
package com.lb.recordIdentify.appV2.asr;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * "Leave without saving?" on ASRActivityV2: confirm closes the screen.
 */
public class ExitDialogListener implements DialogActionListener {
    private final ASRActivityV2 activity;

    public ExitDialogListener(ASRActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        activity.finish();
    }

    @Override
    public void onCancel(Object value) {
    }
}
