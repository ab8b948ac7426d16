/*
 * Click handler that only dismisses the convert dialog; unlike the confirm button, it does not
 * call the dialog's listener.
 */
package com.lb.recordIdentify.dialog;

import android.view.View;

/** Closes the {@link ConvertTextDialog} it was given. */
public class ConvertTextCloseClickListener implements View.OnClickListener {
    private final ConvertTextDialog dialog;

    public ConvertTextCloseClickListener(ConvertTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
