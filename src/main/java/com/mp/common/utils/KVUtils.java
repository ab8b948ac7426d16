/*
 * Wraps one private SharedPreferences file as a lazily built, process-wide singleton. Each put
 * writes with apply(), and each get reads back with a default the caller gives.
 */
package com.mp.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of the app, kept in one SharedPreferences file.
 */
public class KVUtils {
    private static final String FILE = "kv_store";
    /**
     * Volatile so that the double-checked get() never hands a half-built instance to another
     * thread.
     */
    private static volatile KVUtils sInstance;
    private final SharedPreferences mPrefs;

    public static KVUtils get() {
        if (sInstance == null) {
            synchronized (KVUtils.class) {
                if (sInstance == null) {
                    sInstance = new KVUtils(AppUtils.getContext());
                }
            }
        }
        return sInstance;
    }

    private KVUtils(Context context) {
        // Taking the application context keeps the singleton from holding on to an Activity.
        mPrefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a get
        // straight after sees the new value.
        mPrefs.edit().putString(key, value).apply();
    }

    /**
     * The stored text, or "" when the key is absent.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return mPrefs.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Reading a key that was stored under another type makes SharedPreferences throw
     * ClassCastException.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return mPrefs.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return mPrefs.getLong(key, defValue);
    }

    public void remove(String key) {
        mPrefs.edit().remove(key).apply();
    }
}
