/*
 * Writes the result of the text log request to the debug log under the activity's tag: either the
 * error or the JSON reply. Nothing is shown to the user and nothing is retried.
 */
package com.lb.recordIdentify.appV2.asr;

import android.util.Log;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/**
 * Answer to the recognised-text log upload of ASRActivityV2: only logged.
 */
public class TextLogCallback extends VolleyListenerInterface {
    private final ASRActivityV2 activity;

    public TextLogCallback(ASRActivityV2 activity) {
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
