/*
 * Click handler that only dismisses the new-file dialog; it calls no callback, so nothing is
 * reported to the caller.
 */
package com.lb.recordIdentify.dialog;

import android.view.View;

/** Closes the {@link NewFileDialog} it was given. */
public class NewFileCloseClickListener implements View.OnClickListener {
    private final NewFileDialog dialog;

    public NewFileCloseClickListener(NewFileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
