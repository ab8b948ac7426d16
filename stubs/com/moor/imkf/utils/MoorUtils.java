// Stand-in for the 7moor IM SDK (com.moor.imkf): the running Application.
package com.moor.imkf.utils;

import android.app.Application;

public final class MoorUtils {
    private MoorUtils() {
    }

    public static Application getApp() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
