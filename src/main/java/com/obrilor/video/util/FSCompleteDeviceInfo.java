/*
 * Static readers of device, app and network facts. Each call asks the system anew, except
 * getFUUID, which computes once and caches its result in a static field. Many methods take a
 * Context they never use, such as the Build getters. Values the system does not give come back
 * empty or null rather than made up.
 */
package com.obrilor.video.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Facts about this device, app and network, read from the system (nothing is made up; what the
 * system does not give is empty).
 */
public class FSCompleteDeviceInfo {

    private static final String IR_SDK_VERSION = "1.0";
    /**
     * Filled on the first getFUUID call and kept for the life of the process; that method's class
     * lock guards it.
     */
    private static String fuuid;

    /**
     * SIM facts the telephony service gives without a privileged permission.
     */
    public static class SIMInfo {
        public String imsi;
        public String imei;
        public String LAC;
        public String CID;
        public String MNC;
        public String MCC;
    }

    public static SIMInfo getSIMInfo(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Null when the device has no telephony service, so callers must check the result.
        if (tm == null) {
            return null;
        }
        // Only MCC and MNC are ever given values here; the other fields stay null.
        SIMInfo info = new SIMInfo();
        String operator = tm.getSimOperator();
        // The SIM operator string is the 3-digit MCC followed by the MNC: "31026" gives MCC "310"
        // and MNC "26". A string shorter than 4 chars leaves both fields null.
        if (operator != null && operator.length() >= 4) {
            info.MCC = operator.substring(0, 3);
            info.MNC = operator.substring(3);
        }
        return info;
    }

    public static String getAndroidID(Context context) {
        // Null if the setting is absent.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMacAddressNoFormat(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 is read; all others are skipped.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    // A wlan0 without a hardware address returns empty at once, without looking at
                    // later interfaces.
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two uppercase hex digits with no separators, and & 0xFF
                    // stops sign extension. Bytes 0x0A and 0xFF give "0AFF", so six bytes give 12
                    // chars.
                    sb.append(String.format("%02X", b & 0xFF));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached when there is no wlan0 or enumeration fails. A null interface list makes
        // Collections.list throw, and that is caught above.
        return "";
    }

    public static String getBuildBOARD(Context context) {
        return Build.BOARD;
    }

    public static String getBuildBRAND(Context context) {
        return Build.BRAND;
    }

    public static String getBuildCPUABI(Context context) {
        // The first entry is the ABI the device prefers most; the result is empty when the list is
        // missing or empty.
        return Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static String getBuildDEVICE(Context context) {
        return Build.DEVICE;
    }

    public static String getBuildDISPLAY(Context context) {
        return Build.DISPLAY;
    }

    public static String getBuildFINGERPRINT(Context context) {
        return Build.FINGERPRINT;
    }

    public static String getBuildHOST(Context context) {
        return Build.HOST;
    }

    public static String getBuildID(Context context) {
        return Build.ID;
    }

    public static String getBuildMANUFACTURER(Context context) {
        return Build.MANUFACTURER;
    }

    public static String getBuildMODEL(Context context) {
        return Build.MODEL;
    }

    public static String getBuildPRODUCT(Context context) {
        return Build.PRODUCT;
    }

    public static String getBuildTAGS(Context context) {
        return Build.TAGS;
    }

    public static long getBuildTIME(Context context) {
        // The build time, in milliseconds since the epoch.
        return Build.TIME;
    }

    public static String getBuildTYPE(Context context) {
        return Build.TYPE;
    }

    public static String getBuildUSER(Context context) {
        return Build.USER;
    }

    /**
     * A device id derived from the build facts: the same on every call on one device.
     */
    public static synchronized String getFUUID() {
        if (fuuid == null) {
            // Only build facts feed the seed. Devices sharing fingerprint, maker, model and board
            // therefore get the same id, and a system update that changes the fingerprint changes
            // it.
            String seed = Build.FINGERPRINT + "|" + Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.BOARD;
            // nameUUIDFromBytes makes a version 3 (MD5-based) UUID; removing the hyphens leaves 32
            // hex digits.
            fuuid = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        }
        return fuuid;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName itself may be null when the manifest sets none.
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both lead to "none".
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "mobile";
        }
        // Any other connected type returns the system's type name, e.g. "ETHERNET".
        return info.getTypeName();
    }

    public static String getResoluton(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width comes first as the current configuration reports it, e.g. "1080*1920" in portrait;
        // rotating the device swaps the numbers.
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /**
     * Offset of the default time zone from UTC, in hours.
     */
    public static int getTimeZoneOffset(Context context) {
        // The raw offset ignores daylight saving, and integer division truncates toward zero. So
        // +5:30 (19,800,000 ms) gives 5, and -3:30 gives -3.
        return TimeZone.getDefault().getRawOffset() / (60 * 60 * 1000);
    }

    public static String getOSName() {
        return "android";
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getIRSDKVersion() {
        return IR_SDK_VERSION;
    }

    /**
     * The channel named in the manifest meta-data (UMENG_CHANNEL or CHANNEL), empty without one.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = ai.metaData;
            if (meta != null) {
                // UMENG_CHANNEL wins when both keys are set. Meta-data may hold a number, which
                // String.valueOf turns into text, e.g. 1001 becomes "1001".
                Object channel = meta.get("UMENG_CHANNEL");
                if (channel == null) {
                    channel = meta.get("CHANNEL");
                }
                if (channel != null) {
                    return String.valueOf(channel);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getDate(String pattern) {
        // Locale.US keeps digits and month names fixed whatever the device language. The time is
        // in the default zone, and a bad pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    public static String getRunningActivityName(Context context) {
        if (context instanceof Activity) {
            // Names the class of the Context passed in, not whatever Activity is in front; any
            // non-Activity context gives empty.
            return context.getClass().getName();
        }
        return "";
    }
}
