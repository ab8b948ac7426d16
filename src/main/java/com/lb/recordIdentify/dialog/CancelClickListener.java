/*
 * Click handler that dismisses the language list dialog it was given, without calling any pick
 * listener, so no language is reported.
 */
package com.lb.recordIdentify.dialog;

import android.view.View;

/** Closes the {@link LanguageListDialog} it was given. */
public class CancelClickListener implements View.OnClickListener {
    private final LanguageListDialog dialog;

    public CancelClickListener(LanguageListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
