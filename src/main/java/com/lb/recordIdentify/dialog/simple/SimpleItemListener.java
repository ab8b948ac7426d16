package com.lb.recordIdentify.dialog.simple;

/** Answer of {@link SimpleRecyclerListDialog}: the item the user picked. */
public interface SimpleItemListener {
    void onItemSelected(String item);
}
