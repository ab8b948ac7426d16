package com.lb.recordIdentify.dialog;

import android.view.View;

/** Confirm button of {@link FileOutDialog}: the dialog has no listener, confirming closes it. */
public class FileOutConfirmClickListener implements View.OnClickListener {
    private final FileOutDialog dialog;

    public FileOutConfirmClickListener(FileOutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
