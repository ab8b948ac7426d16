package com.lb.recordIdentify.util;

/**
 * Dimension resources: getDimen / getTextDimen give the value in dp / sp (for code that converts
 * to pixels itself), getDimension whole pixels.
 */
public class DimenUtils {
    public static float getDimen(int dimenId) {
        float px = Utils.getResources().getDimension(dimenId);
        return px / Utils.getResources().getDisplayMetrics().density;
    }

    @SuppressWarnings("deprecation")
    public static float getTextDimen(int dimenId) {
        float px = Utils.getResources().getDimension(dimenId);
        return px / Utils.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getDimension(int dimenId) {
        return Utils.getResources().getDimensionPixelSize(dimenId);
    }
}
