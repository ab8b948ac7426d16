/*
 * Reads the app's own PackageInfo on every call and takes the version name or code from it. A
 * missing package gives an empty string or zero instead of an exception.
 */
package com.lb.recordIdentify.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The installed app's version name and code (empty / 0 when the package can't be read).
 */
public class AppVersionUtil {
    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Null lets both getters fall back to their empty values.
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = info(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = info(context);
        if (info == null) {
            return 0;
        }
        // On API 28 and later the long version code is cast to int, keeping only its low 32 bits.
        // Older releases read the deprecated int field, which is why the deprecation warning is
        // suppressed.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) info.getLongVersionCode() : info.versionCode;
    }
}
