// Stand-in for Baidu Mobile Statistics (com.baidu.mobstat): events are written to logcat;
// nothing is sent anywhere.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class StatService {
    private static final String TAG = "StatService";

    private StatService() {
    }

    public static void onEvent(Context context, String eventId, String label, int acc, Map<String, String> attributes) {
        Map<String, String> copy = attributes == null ? new HashMap<String, String>() : new HashMap<>(attributes);
        String line = eventId + "/" + label + " x" + acc + " " + copy;
        Log.d(TAG, line);
    }
}
