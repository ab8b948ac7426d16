/*
 * Click handler whose only effect is dismissing the SimpleListViewDialog it holds; it calls no
 * listener and keeps no other state.
 */
package com.lb.recordIdentify.dialog.simple;

import android.view.View;

/** Cancel row of {@link SimpleListViewDialog}: closes it. */
public class DismissClickListener implements View.OnClickListener {
    private final SimpleListViewDialog dialog;

    public DismissClickListener(SimpleListViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
