package com.lb.recordIdentify.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The marks (tags) of one audio file, kept in a preferences file of their own named after the
 * audio file: "tagnameN" / "tagtimeN" text pairs.
 */
public class TagStorageUtil {
    private static SharedPreferences prefs(Context context, String fileName) {
        return context.getApplicationContext().getSharedPreferences("tag_" + fileName, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String fileName, String key, String value) {
        prefs(context, fileName).edit().putString(key, value).apply();
    }

    public static void putString(Context context, String fileName, String key, String value) {
        put(context, fileName, key, value);
    }

    public static void save(Context context, String fileName, String key, String value) {
        put(context, fileName, key, value);
    }

    public static void saveTag(Context context, String fileName, String key, String value) {
        put(context, fileName, key, value);
    }

    public static Object get(Context context, String fileName, String key, String defValue) {
        return prefs(context, fileName).getString(key, defValue);
    }

    /** Number of stored entries (two per tag). */
    public static int getTagCount(Context context, String fileName) {
        return prefs(context, fileName).getAll().size();
    }
}
