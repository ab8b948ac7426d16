/*
 * getDeviceId uses getAndroidId when its value is usable. Otherwise it falls back to getUuid,
 * which reads the key "device_uuid" through SpUtil and writes a new value there only when that key
 * is empty.
 */
package com.lb.recordIdentify.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * A stable id for this installation: ANDROID_ID when the system gives one, else a random UUID
 * made once and kept in the settings store.
 */
public class DeviceIdUtil {
    private static final String KEY_UUID = "device_uuid";

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // A null context gives "" rather than an exception, and getDeviceId then treats that as
        // unusable.
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceId() {
        Context context = AppContextUtils.getContext();
        String androidId = getAndroidId(context);
        // One fixed ANDROID_ID value is rejected along with the empty string, so devices that
        // report it also fall back to the stored UUID.
        if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
            return androidId;
        }
        return getUuid();
    }

    /**
     * synchronized so that two first calls cannot each generate and store a different UUID.
     */
    public static synchronized String getUuid() {
        Context context = AppContextUtils.getContext();
        String uuid = (String) SpUtil.get(context, KEY_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            // Removing the hyphens leaves a 32-character hex string.
            uuid = UUID.randomUUID().toString().replace("-", "");
            SpUtil.put(context, KEY_UUID, uuid);
        }
        return uuid;
    }
}
