package com.lb.recordIdentify.dialog;

import android.view.View;

/** Confirms the delete: hands the dialog's position to its listener, then closes the dialog. */
public class DeleteConfirmClickListener implements View.OnClickListener {
    private final DeleteDialog dialog;

    public DeleteConfirmClickListener(DeleteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onDeleteConfirm(dialog.position);
        }
        dialog.dismiss();
    }
}
