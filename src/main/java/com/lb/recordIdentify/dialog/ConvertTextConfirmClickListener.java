package com.lb.recordIdentify.dialog;

import android.view.View;

/** Closes the {@link ConvertTextDialog} and tells its listener that the user confirmed. */
public class ConvertTextConfirmClickListener implements View.OnClickListener {
    private final ConvertTextDialog dialog;

    public ConvertTextConfirmClickListener(ConvertTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onConvertConfirm();
        }
    }
}
