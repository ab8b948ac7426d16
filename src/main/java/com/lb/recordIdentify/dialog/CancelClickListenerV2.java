/*
 * Click handler that dismisses the two-sided language dialog it holds; no language pair is passed
 * to any listener.
 */
package com.lb.recordIdentify.dialog;

import android.view.View;

/** Closes the {@link LanguageListDialogV2} it was given. */
public class CancelClickListenerV2 implements View.OnClickListener {
    private final LanguageListDialogV2 dialog;

    public CancelClickListenerV2(LanguageListDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
