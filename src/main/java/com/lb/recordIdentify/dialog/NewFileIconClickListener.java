package com.lb.recordIdentify.dialog;

import android.view.View;

/** Tapping the new-file banner of {@link NewFileDialog}: reports it, then closes the dialog. */
public class NewFileIconClickListener implements View.OnClickListener {
    private final NewFileDialog dialog;

    public NewFileIconClickListener(NewFileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NewFileListener listener = NewFileDialog.getListener(dialog);
        if (listener != null) {
            listener.onNewFileClick();
        }
        dialog.dismiss();
    }
}
