package com.lb.recordIdentify.app.soundRecorder.v2;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * "Cut what follows this position?" answered: confirming drops the track after the chosen
 * position.
 */
public class SplitConfirmListener implements DialogActionListener {

    private final SoundRecorderV2Activity activity;

    public SplitConfirmListener(SoundRecorderV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        SoundRecorderV2Activity.getBinding(activity).tsv.trimLeadingItems();
        SoundRecorderV2Activity.getBinding(activity).tsv.resetSplitState();
    }

    @Override
    public void onCancel(Object value) {
    }
}
