/*
 * Receives the Volley answer to the recognised-text log upload. The error or the JSON response is
 * written to the debug log under the activity's tag; nothing on screen changes and neither method
 * retries.
 */
package com.lb.recordIdentify.app.asr;

import android.util.Log;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/**
 * Answer to the recognised-text log upload: only logged.
 */
public class SendLogCallback extends VolleyListenerInterface {
    private final ASRActivity activity;

    public SendLogCallback(ASRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMyError(VolleyError error) {
        Log.d(activity.TAG, "text log failed: " + error);
    }

    @Override
    public void onMySuccess(JSONObject result) {
        Log.d(activity.TAG, "text log sent: " + result);
    }
}
