package com.lb.recordIdentify.appV2.soundRecorder;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * The interruption notice was acknowledged: the recorder closes (the partial recording is in the
 * file library).
 */
public class FloatWarningListener implements DialogActionListener {

    private final RecorderActivityV2 activity;

    public FloatWarningListener(RecorderActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        activity.finishRecording();
    }

    @Override
    public void onCancel(Object value) {
        activity.finishRecording();
    }
}
