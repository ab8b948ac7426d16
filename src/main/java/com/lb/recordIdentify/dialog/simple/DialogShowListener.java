package com.lb.recordIdentify.dialog.simple;

import android.content.DialogInterface;

/** Each time {@link SimpleRecyclerListDialog} shows, its rows are drawn from the current list. */
public class DialogShowListener implements DialogInterface.OnShowListener {
    private final SimpleRecyclerListDialog dialog;

    public DialogShowListener(SimpleRecyclerListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface d) {
        if (dialog.adapter != null) {
            dialog.adapter.notifyDataSetChanged();
        }
    }
}
