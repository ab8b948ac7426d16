package com.lb.recordIdentify.util;

import android.content.Context;

import com.lb.recordIdentify.api.AppVersionUtil;

/**
 * Version of the installed app (shown on the launch screens).
 */
public class AppVersionUtils {
    public static String getVersionName(Context context) {
        return AppVersionUtil.getVersionName(context);
    }

    public static int getVersionCode(Context context) {
        return AppVersionUtil.getVersionCode(context);
    }
}
