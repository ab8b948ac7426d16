/*
 * Static helpers built on the application instance: resource lookups, view inflation, dp
 * conversion and posting work. post, postDelayed and removeCallbacks all go through getHandler.
 * getHandler prefers the application's main handler and falls back to a lazily created handler on
 * the main looper.
 */
package com.lb.recordIdentify.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lb.recordIdentify.IApplication;

/**
 * The application context and its resources, and posting work to the main thread.
 */
public class AppContextUtils {
    /**
     * The fallback handler is created at most once, under the class lock.
     */
    private static Handler sHandler;

    public static Context getContext() {
        return IApplication.getInstance();
    }

    public static Handler getHandler() {
        // The instance is checked first, so a null application or a null main handler leads to the
        // fallback instead of an exception.
        Handler handler = IApplication.getInstance() != null ? IApplication.getMainHandler() : null;
        if (handler != null) {
            return handler;
        }
        synchronized (AppContextUtils.class) {
            if (sHandler == null) {
                sHandler = new Handler(Looper.getMainLooper());
            }
            return sHandler;
        }
    }

    public static boolean post(Runnable runnable) {
        return getHandler().post(runnable);
    }

    public static boolean postDelayed(Runnable runnable, long delayMillis) {
        return getHandler().postDelayed(runnable, delayMillis);
    }

    /**
     * removeCallbacks only finds runnables posted to the same handler. If getHandler returns a
     * different handler than it did at posting time, the runnable is not removed.
     */
    public static void removeCallbacks(Runnable runnable) {
        getHandler().removeCallbacks(runnable);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static View inflate(int layoutId) {
        // With a null root, the root element's layout parameters are not applied to any parent.
        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }

    /** dp to whole pixels, rounded. */
    public static int dp2px(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 10 dp at density
        // 2.625 gives 26.25 + 0.5 = 26.75, which casts to 26.
        return (int) (dp * density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    /** dp to pixels as the framework converts a dimension (truncated, at least 1 for non-zero). */
    public static int getPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());
    }
}
