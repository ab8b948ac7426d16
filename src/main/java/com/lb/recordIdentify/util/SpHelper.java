/*
 * Forwards put, get and remove to SpUtil, so values land in the same "share_data" file and follow
 * its type rules.
 */
package com.lb.recordIdentify.util;

import android.content.Context;

/**
 * Same store as {@link SpUtil}.
 */
public class SpHelper {
    public static void put(Context context, String key, Object object) {
        SpUtil.put(context, key, object);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return SpUtil.get(context, key, defaultObject);
    }

    public static void remove(Context context, String key) {
        SpUtil.remove(context, key);
    }
}
