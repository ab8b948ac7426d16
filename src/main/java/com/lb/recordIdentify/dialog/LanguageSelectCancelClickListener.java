/*
 * Click handler that dismisses the recognition-language dialog it holds; no language choice is
 * reported anywhere.
 */
package com.lb.recordIdentify.dialog;

import android.view.View;

/** Closes the {@link LanguageSelectDialog} it was given. */
public class LanguageSelectCancelClickListener implements View.OnClickListener {
    private final LanguageSelectDialog dialog;

    public LanguageSelectCancelClickListener(LanguageSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
