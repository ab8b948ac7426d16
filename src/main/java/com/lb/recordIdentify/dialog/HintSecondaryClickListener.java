package com.lb.recordIdentify.dialog;

import android.view.View;

/** Button of {@link PermissionHintDialog}: closes it and reports {@code onCancel} to its listener. */
public class HintSecondaryClickListener implements View.OnClickListener {
    private final PermissionHintDialog dialog;

    public HintSecondaryClickListener(PermissionHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        DialogActionListener listener = PermissionHintDialog.getListener(dialog);
        if (listener != null) {
            listener.onCancel(null);
        }
    }
}
