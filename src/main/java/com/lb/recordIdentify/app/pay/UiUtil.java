/*
 * Each call is forwarded unchanged to AppContextUtils: a drawable or colour lookup by resource id,
 * or posting a runnable now or after a delay. QueryOrderTask reschedules itself through
 * postDelayed.
 */
package com.lb.recordIdentify.app.pay;

import android.graphics.drawable.Drawable;

import com.lb.recordIdentify.util.AppContextUtils;

/** Resources and main-thread posting for the first buy page. */
public final class UiUtil {
    private UiUtil() {
    }

    public static Drawable getDrawable(int resId) {
        return AppContextUtils.getDrawable(resId);
    }

    public static int getColor(int resId) {
        return AppContextUtils.getColor(resId);
    }

    public static boolean post(Runnable runnable) {
        return AppContextUtils.post(runnable);
    }

    public static boolean postDelayed(Runnable runnable, long delayMillis) {
        return AppContextUtils.postDelayed(runnable, delayMillis);
    }
}
