// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): what a refresh listener gets.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the running refresh and hides the header. */
    RefreshLayout finishRefresh();

    /** Starts a refresh as if the user had pulled. */
    boolean autoRefresh();
}
