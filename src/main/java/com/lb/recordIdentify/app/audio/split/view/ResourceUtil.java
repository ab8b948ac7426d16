package com.lb.recordIdentify.app.audio.split.view;

import com.lb.recordIdentify.util.AppContextUtils;

/**
 * Dimension values for the split wave view.
 */
public class ResourceUtil {

    private ResourceUtil() {
    }

    /**
     * @return the dimension in dp (the caller converts it to pixels)
     */
    public static float getDimen(int resId) {
        float px = AppContextUtils.getContext().getResources().getDimension(resId);
        return px / AppContextUtils.getContext().getResources().getDisplayMetrics().density;
    }
}
