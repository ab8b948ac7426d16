// Stand-in for EasyHttp (com.hjq.http): request logging.
package com.hjq.http;

import android.util.Log;

import com.hjq.http.request.HttpRequest;

public final class EasyLog {
    private static final String TAG = "EasyHttp";

    private EasyLog() {
    }

    /** Logs a response body of the given request. */
    public static void printJson(HttpRequest<?> request, String json) {
        String name = request != null ? request.getClass().getSimpleName() : "request";
        Log.d(TAG, name + " <- " + (json == null ? "null" : json));
    }
}
