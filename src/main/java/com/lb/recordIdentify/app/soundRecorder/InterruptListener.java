package com.lb.recordIdentify.app.soundRecorder;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * The interruption notice was acknowledged: the recorder closes (the partial recording is in the
 * file library).
 */
public class InterruptListener implements DialogActionListener {

    private final SoundRecorderActivity activity;

    public InterruptListener(SoundRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        activity.finishWithCleanup();
    }

    @Override
    public void onCancel(Object value) {
        activity.finishWithCleanup();
    }
}
