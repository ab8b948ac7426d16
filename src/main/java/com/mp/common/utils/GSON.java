/*
 * Holds one Gson for the whole process; get() hands every caller the same instance.
 */
package com.mp.common.utils;

import com.google.gson.Gson;

/**
 * The app's shared Gson.
 */
public class GSON {
    private static final Gson GSON = new Gson();

    public static Gson get() {
        return GSON;
    }
}
