package com.lb.recordIdentify.util;

import android.content.Context;

import com.lb.recordIdentify.api.AppVersionUtil;

/**
 * Version of the installed app, sent in request headers.
 */
public class PackageUtils {
    public static int getVersionCode(Context context) {
        return AppVersionUtil.getVersionCode(context);
    }

    public static String getVersionName(Context context) {
        return AppVersionUtil.getVersionName(context);
    }
}
