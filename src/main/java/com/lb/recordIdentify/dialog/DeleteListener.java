package com.lb.recordIdentify.dialog;

/** Answer of {@link DeleteDialog}: the user confirmed deleting the item at position. */
public interface DeleteListener {
    void onDeleteConfirm(int position);
}
