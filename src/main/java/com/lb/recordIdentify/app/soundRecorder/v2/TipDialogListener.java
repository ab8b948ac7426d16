package com.lb.recordIdentify.app.soundRecorder.v2;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * The interruption notice was acknowledged: the recorder closes (the partial recording is in the
 * file library).
 */
public class TipDialogListener implements DialogActionListener {

    private final SoundRecorderV2Activity activity;

    public TipDialogListener(SoundRecorderV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        SoundRecorderV2Activity.finishActivity(activity);
    }

    @Override
    public void onCancel(Object value) {
        SoundRecorderV2Activity.finishActivity(activity);
    }
}
