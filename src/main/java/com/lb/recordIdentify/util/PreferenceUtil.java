package com.lb.recordIdentify.util;

import android.content.Context;

/**
 * Same store as {@link SpUtil}. putString keeps the text form of any value; getString reads it
 * back (a value stored under another type is given as its text).
 */
public class PreferenceUtil {
    public static void put(Context context, String key, Object object) {
        SpUtil.put(context, key, object);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return SpUtil.get(context, key, defaultObject);
    }

    public static Object getPreference(Context context, String key, Object defaultObject) {
        return SpUtil.get(context, key, defaultObject);
    }

    public static void putString(Context context, String key, Object value) {
        SpUtil.put(context, key, value == null ? null : String.valueOf(value));
    }

    public static String getString(Context context, String key, String defValue) {
        Object value = SpUtil.getSp(context).getAll().get(key);
        return value == null ? defValue : String.valueOf(value);
    }
}
