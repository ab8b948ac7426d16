/*
 * Takes the server's answer to the OPPO purchase report and only writes it to the log under the
 * success page's tag.
 */
package com.lb.recordIdentify.app.pay;

import android.util.Log;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/** Answer of the OPPO ad-attribution report of a purchase (only logged; the purchase is done). */
public class OppoCallback extends VolleyListenerInterface {
    private final PaySuccessActivity activity;

    public OppoCallback(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        boolean ok = result != null && result.optInt("code") == 200;
        // A null result counts as refused, so the log line reads "refused: null".
        Log.d(activity.TAG, "OPPO pay report " + (ok ? "accepted" : "refused: " + result));
    }

    @Override
    public void onMyError(VolleyError error) {
        Log.w(activity.TAG, "OPPO pay report failed: " + error);
    }
}
