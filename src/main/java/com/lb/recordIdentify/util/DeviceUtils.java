/*
 * Wraps DeviceIdUtil and adds IMEI and serial reads guarded by API level and, for the IMEI, by
 * permission. Every failure path in the IMEI and serial reads returns "" rather than null or an
 * exception, so callers can send the values as they are.
 */
package com.lb.recordIdentify.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

/**
 * Device identifiers for the ad-attribution reports. Where the system withholds one (IMEI and
 * serial need privileges an ordinary app lacks since Android 10), the value is "".
 */
public class DeviceUtils {
    public static String getAndroidId(Context context) {
        return DeviceIdUtil.getAndroidId(context);
    }

    public static String getDeviceId() {
        return DeviceIdUtil.getDeviceId();
    }

    public static String getUuid() {
        return DeviceIdUtil.getUuid();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        // The order of the checks matters: a null context or API level Q and above returns before
        // checkSelfPermission would touch the context.
        if (context == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing TelephonyManager or a null IMEI both become "".
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerialNumber() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        try {
            // Build.getSerial can throw a SecurityException when access is denied, which the catch
            // turns into "".
            String serial = Build.getSerial();
            // Build.UNKNOWN is turned into "", so callers never receive the placeholder text.
            return Build.UNKNOWN.equals(serial) ? "" : serial;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
