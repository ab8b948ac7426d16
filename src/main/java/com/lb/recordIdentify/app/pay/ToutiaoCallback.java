/*
 * Logs the server's answer to the Toutiao purchase report under the success page's tag. Only an
 * accepted answer changes state: it stores false under "first_pay".
 */
package com.lb.recordIdentify.app.pay;

import android.util.Log;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.PreferenceUtil;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/** Answer of the Toutiao ad-attribution report of a purchase (only logged; the purchase is done). */
public class ToutiaoCallback extends VolleyListenerInterface {
    private final PaySuccessActivity activity;

    public ToutiaoCallback(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        // A null result, or a missing code (optInt gives 0), counts as refused.
        boolean ok = result != null && result.optInt("code") == 200;
        Log.d(activity.TAG, "Toutiao pay report " + (ok ? "accepted" : "refused: " + result));
        if (ok) {
            // A refused report or a network error leaves "first_pay" as it was.
            PreferenceUtil.put(AppContextUtils.getContext(), "first_pay", false);
        }
    }

    @Override
    public void onMyError(VolleyError error) {
        Log.w(activity.TAG, "Toutiao pay report failed: " + error);
    }
}
