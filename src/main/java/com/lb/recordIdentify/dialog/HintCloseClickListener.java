package com.lb.recordIdentify.dialog;

import android.view.View;

/** Close icon of {@link PermissionHintDialog}: closes it and reports a dismiss to its listener. */
public class HintCloseClickListener implements View.OnClickListener {
    private final PermissionHintDialog dialog;

    public HintCloseClickListener(PermissionHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        DialogActionListener listener = PermissionHintDialog.getListener(dialog);
        if (listener != null) {
            listener.onDismissClick(null);
        }
    }
}
