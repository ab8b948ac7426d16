package com.lb.recordIdentify.app.pay.v1;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.app.pay.BuyActivity;
import com.lb.recordIdentify.util.SpUtil;
import com.lb.recordIdentify.util.Utils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/**
 * Answer of the pay-button switches for the first buy page: kept in the preferences
 * ("pay_button_cfg") for the pay step.
 */
public class PayButtonCallback extends VolleyListenerInterface {
    private final BuyActivity activity;

    public PayButtonCallback(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        JSONObject data = result == null ? null : result.optJSONObject("data");
        if (data != null) {
            SpUtil.put(Utils.getContext(), "pay_button_cfg", data.toString());
        }
    }

    @Override
    public void onMyError(VolleyError error) {
    }
}
