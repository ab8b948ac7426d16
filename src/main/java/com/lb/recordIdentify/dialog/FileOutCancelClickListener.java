/*
 * Click handler that dismisses the file-out dialog; it does the same as the confirm button, which
 * also only closes it.
 */
package com.lb.recordIdentify.dialog;

import android.view.View;

/** Closes the {@link FileOutDialog} it was given. */
public class FileOutCancelClickListener implements View.OnClickListener {
    private final FileOutDialog dialog;

    public FileOutCancelClickListener(FileOutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
