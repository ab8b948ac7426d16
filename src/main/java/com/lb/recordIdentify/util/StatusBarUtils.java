package com.lb.recordIdentify.util;

/**
 * Status-bar height in pixels.
 */
public class StatusBarUtils {
    public static int getStatusBarHeight() {
        return ScreenUtil.getStatusBarHeight();
    }
}
