/*
 * Click handler whose only effect is dismissing the NormalListViewSelectDialog it holds; it
 * reports nothing to any listener and keeps no other state.
 */
package com.lb.recordIdentify.dialog;

import android.view.View;

/** Closes the {@link NormalListViewSelectDialog} it was given. */
public class NormalListCancelClickListener implements View.OnClickListener {
    /**
     * Must not be null, because onClick calls dismiss on it without a check.
     */
    private final NormalListViewSelectDialog dialog;

    public NormalListCancelClickListener(NormalListViewSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
