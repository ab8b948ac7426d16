package com.lb.recordIdentify.dialog;

import android.view.View;

/** Button of {@link PermissionHintDialog}: closes it and reports {@code onConfirm} to its listener. */
public class HintPrimaryClickListener implements View.OnClickListener {
    private final PermissionHintDialog dialog;

    public HintPrimaryClickListener(PermissionHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        DialogActionListener listener = PermissionHintDialog.getListener(dialog);
        if (listener != null) {
            listener.onConfirm(null);
        }
    }
}
