package com.mb.tracker;

import android.app.Application;

import java.lang.reflect.Method;

/**
 * Holds the Application the tracker works in. The host may hand it over with init(); otherwise
 * the running process's Application is looked up on first use.
 */
public class App {

    private static volatile Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Throws IllegalStateException when no Application is running yet, so callers that are built
     * too early fail at once instead of holding a null context.
     */
    public static Application getApplication() {
        if (sApplication == null) {
            synchronized (App.class) {
                if (sApplication == null) {
                    sApplication = currentApplication();
                }
            }
        }
        if (sApplication == null) {
            throw new IllegalStateException("No Application is running yet");
        }
        return sApplication;
    }

    private static Application currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentApplication");
            return (Application) method.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
