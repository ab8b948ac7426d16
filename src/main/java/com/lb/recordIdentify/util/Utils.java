/*
 * Gives views and adapters access to the application context held by AppContextUtils: resources,
 * strings, colors, drawables, dp conversion, inflation and posting of runnables. getResources,
 * getString and the three-argument inflate call through the context directly, so it must be set
 * before they run.
 */
package com.lb.recordIdentify.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Application context, resources, inflation and main-thread posting for views and adapters.
 */
public class Utils {
    public static Context getContext() {
        return AppContextUtils.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static int getColor(int resId) {
        return AppContextUtils.getColor(resId);
    }

    public static Drawable getDrawable(int resId) {
        return AppContextUtils.getDrawable(resId);
    }

    public static int dip2px(float dp) {
        return AppContextUtils.dp2px(dp);
    }

    public static View inflate(int layoutId) {
        return AppContextUtils.inflate(layoutId);
    }

    /** Inflated with the parent's layout parameters, not attached to it. */
    public static View inflate(int layoutId, ViewGroup parent) {
        return inflate(getContext(), layoutId, parent);
    }

    /**
     * attachToRoot is false: the parent only supplies layout parameters, and adding the view is
     * left to the caller, as adapters need.
     */
    public static View inflate(Context context, int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    /**
     * Compares the calling thread's looper with the main looper; a thread without a looper gives
     * false.
     */
    public static boolean isRunInMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean post(Runnable runnable) {
        return AppContextUtils.post(runnable);
    }

    public static boolean postDelayed(Runnable runnable, long delayMillis) {
        return AppContextUtils.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        AppContextUtils.removeCallbacks(runnable);
    }
}
