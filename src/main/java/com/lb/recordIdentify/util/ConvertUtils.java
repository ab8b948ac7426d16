/*
 * Divides a pixel size by the display density to get dp or sp.
 */
package com.lb.recordIdentify.util;

import android.content.Context;

/**
 * Pixels to dp / sp, rounded.
 */
public class ConvertUtils {
    public static int px2dp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values. For example, 100 px at density 3 gives 33.33 + 0.5,
        // which casts to 33.
        return (int) (px / density + 0.5f);
    }

    @SuppressWarnings("deprecation")
    public static int px2sp(Context context, float px) {
        // scaledDensity includes the user's font scale, so larger system fonts yield fewer sp for
        // the same pixels.
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / scaledDensity + 0.5f);
    }
}
