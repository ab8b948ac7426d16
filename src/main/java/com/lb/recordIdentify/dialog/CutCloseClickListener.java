/*
 * Click handler that dismisses the cut dialog without calling its callback, so onConfirm is not
 * reported.
 */
package com.lb.recordIdentify.dialog;

import android.view.View;

/** Closes the {@link CutDialog} it was given. */
public class CutCloseClickListener implements View.OnClickListener {
    private final CutDialog dialog;

    public CutCloseClickListener(CutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
