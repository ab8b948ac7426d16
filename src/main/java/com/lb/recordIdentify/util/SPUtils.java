package com.lb.recordIdentify.util;

import android.content.Context;

/**
 * Same store as {@link SpUtil}: values written through either are read back by both.
 */
public class SPUtils {
    public static void put(Context context, String key, Object object) {
        SpUtil.put(context, key, object);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return SpUtil.get(context, key, defaultObject);
    }
}
