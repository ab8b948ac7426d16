package com.lb.recordIdentify.app.pay;

import android.content.Context;

import com.lb.recordIdentify.util.AppVersionUtils;

/** The installed version name, sent with the plan request. */
public final class AppUtil {
    private AppUtil() {
    }

    public static String getVersionName(Context context) {
        return AppVersionUtils.getVersionName(context);
    }
}
