/*
 * Converts between dp and px using the current display density.
 */
package com.mp.common.utils;

/**
 * dp / px conversion with the screen density.
 */
public class DisplayUtil {
    public static int dp2px(float dp) {
        float density = AppUtils.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 gives 28.
        return (int) (dp * density + 0.5f);
    }

    public static int px2dp(float px) {
        float density = AppUtils.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
