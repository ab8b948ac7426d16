/*
 * Callback through which a scroll distance is passed to a view.
 */
package com.caldedor.tool.weight;

public interface ScrollChange {
    public void startScroll(int dx);
}
