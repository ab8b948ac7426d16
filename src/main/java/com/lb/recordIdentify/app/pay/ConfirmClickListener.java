package com.lb.recordIdentify.app.pay;

import android.view.View;

/** The button of {@link VIPTipDialog}: closes it and tells its confirm listener. */
public class ConfirmClickListener implements View.OnClickListener {
    private final VIPTipDialog dialog;

    public ConfirmClickListener(VIPTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        VIPTipDialog.ConfirmListener listener = VIPTipDialog.getConfirmListener(dialog);
        if (listener != null) {
            listener.confirm();
        }
    }
}
