package com.lb.recordIdentify.app.main;

import android.os.Bundle;

import com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity;
import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * Answer of "saved to the file library, cut it now?" on the main screen: the dialog's object is
 * the saved file's path; agreeing opens the cut screen on it.
 */
public class ClipConfirmListener implements DialogActionListener {
    private final MainActivity activity;

    public ClipConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        if (!(value instanceof String)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("path", (String) value);
        activity.openActivityWithBundle(AudioCutActivity.class, bundle);
    }

    @Override
    public void onCancel(Object value) {
    }
}
