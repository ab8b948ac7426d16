/*
 * Click handler whose only effect is dismissing the TagEditListDialog it holds, so any marks
 * ticked for deletion are left unapplied.
 */
package com.lb.recordIdentify.dialog.tag;

import android.view.View;

/** Closes the {@link TagEditListDialog} it was given. */
public class CancelClickListener implements View.OnClickListener {
    private final TagEditListDialog dialog;

    public CancelClickListener(TagEditListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
