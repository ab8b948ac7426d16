/*
 * Click handler that dismisses the delete dialog without calling its listener, so no position is
 * reported for deletion.
 */
package com.lb.recordIdentify.dialog;

import android.view.View;

/** Closes the {@link DeleteDialog} it was given. */
public class DeleteCancelClickListener implements View.OnClickListener {
    private final DeleteDialog dialog;

    public DeleteCancelClickListener(DeleteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
