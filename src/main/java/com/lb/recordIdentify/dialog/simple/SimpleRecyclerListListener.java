package com.lb.recordIdentify.dialog.simple;

/**
 * Receives the clicked item as a plain Object.
 */
public interface SimpleRecyclerListListener {
    /**
     * 点击
     * @param obj  item Object
     */
    void clickItem(Object obj);

}
