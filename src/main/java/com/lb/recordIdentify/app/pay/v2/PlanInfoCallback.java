/*
 * Turns the plan answer into one success flag for BuyActivityV2.PlanCallback. Only an answer with
 * code 200 and a data object is stored through PlanStore and reported as true. Any other answer,
 * or a network error, reports false and stores nothing.
 */
package com.lb.recordIdentify.app.pay.v2;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.app.pay.BuyActivityV2;
import com.lb.recordIdentify.app.pay.PlanStore;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/** Answer of the plan request: the plan is stored (see {@link PlanStore}) and the caller told. */
public class PlanInfoCallback extends VolleyListenerInterface {
    private final BuyActivityV2.PlanCallback callback;

    public PlanInfoCallback(BuyActivityV2.PlanCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        boolean ok = result != null && result.optInt("code") == 200 && result.optJSONObject("data") != null;
        if (ok) {
            PlanStore.save(result.optJSONObject("data"));
        }
        // A null callback is allowed, and the plan is still stored.
        if (callback != null) {
            callback.onResult(ok);
        }
    }

    @Override
    public void onMyError(VolleyError error) {
        if (callback != null) {
            callback.onResult(false);
        }
    }
}
