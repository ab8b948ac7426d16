/*
 * Reads the display height and the platform's "status_bar_height" dimension from the application
 * resources, giving 0 when that dimension is not found.
 */
package com.lb.recordIdentify.util;

import android.content.res.Resources;

/**
 * Screen and status-bar sizes in pixels.
 */
public class ScreenUtil {
    public static int getScreenHeight() {
        return Utils.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = Utils.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
