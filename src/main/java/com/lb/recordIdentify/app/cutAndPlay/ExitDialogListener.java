/*
 * Confirming the exit dialog hides pending progress and then closes the cut-and-play screen;
 * cancelling leaves everything as it was.
 */
package com.lb.recordIdentify.app.cutAndPlay;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * "Leave while cutting?" answered: confirming leaves the screen.
 */
public class ExitDialogListener implements DialogActionListener {

    private final CutPlayerActivity activity;

    public ExitDialogListener(CutPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        // Progress is hidden before finish() so nothing stays shown for the closing screen.
        activity.onExitRequested();
        activity.finish();
    }

    @Override
    public void onCancel(Object value) {
    }
}
