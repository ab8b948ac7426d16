/*
 * Click handler whose only effect is dismissing the NormalListViewWithCheckDialog it holds; it
 * reports nothing to any listener and keeps no other state.
 */
package com.lb.recordIdentify.dialog;

import android.view.View;

/** Closes the {@link NormalListViewWithCheckDialog} it was given. */
public class NormalListCheckCancelClickListener implements View.OnClickListener {
    /**
     * Must not be null, because onClick calls dismiss on it without a check.
     */
    private final NormalListViewWithCheckDialog dialog;

    public NormalListCheckCancelClickListener(NormalListViewWithCheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
