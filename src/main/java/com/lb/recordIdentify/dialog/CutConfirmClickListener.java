package com.lb.recordIdentify.dialog;

import android.view.View;

/** Confirm button of {@link CutDialog}: closes it, then starts the split through the callback. */
public class CutConfirmClickListener implements View.OnClickListener {
    private final CutDialog dialog;
    private final CutCallback callback;

    public CutConfirmClickListener(CutDialog dialog, CutCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
