/*
 * Each call opens the "share_data" file through the application context, so every wrapper class
 * shares one store. put picks the editor method by the value's runtime class and commits with
 * apply, which updates memory at once and writes to disk in the background. get picks the read
 * method by the default's class.
 */
package com.lb.recordIdentify.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Key-value settings of the older screens, kept in one SharedPreferences file. The stored type
 * follows the value's class; get returns the stored value, or the default (whose class picks the
 * type to read) when the key is absent.
 */
public class SpUtil {
    public static final String FILE_NAME = "share_data";

    public static SharedPreferences getSp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        // Deletes the key, so a later get returns the caller's default.
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Set) {
            @SuppressWarnings("unchecked")
            Set<String> set = (Set<String>) object;
            editor.putStringSet(key, set);
        } else {
            // Any other class is kept as its toString text, so reading it back needs a String
            // default.
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        // An absent key returns the default object itself, whatever its class, including null.
        if (!sp.contains(key)) {
            return defaultObject;
        }
        // A key stored as int 3 and read with default "" makes getString throw, so "" comes back.
        try {
            if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            }
            // A null default, or one of another class such as a Set, returns the stored object as
            // held, e.g. a string set.
            return sp.getAll().get(key);
        } catch (ClassCastException e) {
            // stored under another type: the caller's default stands
            return defaultObject;
        }
    }

    /**
     * Same result as put with an Integer, without the type dispatch.
     */
    public static void putInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }
}
