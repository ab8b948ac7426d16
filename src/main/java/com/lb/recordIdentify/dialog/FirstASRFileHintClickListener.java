package com.lb.recordIdentify.dialog;

import android.view.View;

/** A tap anywhere on the first-use hint closes it and tells its dismiss listener. */
public class FirstASRFileHintClickListener implements View.OnClickListener {
    private final FirstASRFileHintDialog dialog;

    public FirstASRFileHintClickListener(FirstASRFileHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.dismissListener != null) {
            dialog.dismissListener.onDismiss(dialog);
        }
    }
}
