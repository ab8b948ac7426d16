package com.lb.recordIdentify.app.login;

import android.content.Context;

/** dp to pixels for the login screen's custom one-click layout. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
