/*
 * Single-method callback that passes an item view id to whichever class implements clickMore.
 */
package com.lb.recordIdentify.app.main.inter;

public interface FileRecyclerViewIClickListener {
    void clickMore(int itemViewId);

}
