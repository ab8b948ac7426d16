package com.lb.recordIdentify.ui;

import android.util.DisplayMetrics;

import com.lb.recordIdentify.util.AppContextUtils;

/**
 * Reads dimension resources of the app.
 */
public class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * @return the dimension in pixels
     */
    public static float getDimensionValue(int resId) {
        return AppContextUtils.getContext().getResources().getDimension(resId);
    }

    /**
     * @return the dimension in scaled pixels (sp), for {@code setTextSize(COMPLEX_UNIT_SP, …)}
     */
    public static float getFontDimension(int resId) {
        DisplayMetrics metrics = AppContextUtils.getContext().getResources().getDisplayMetrics();
        return getDimensionValue(resId) / metrics.scaledDensity;
    }
}
