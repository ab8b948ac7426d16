package com.lb.recordIdentify.app.pay;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.util.Utils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/**
 * Answer of the pay-button configuration (which pay buttons to show): the data is kept in the
 * preferences ("pay_button_cfg") and the page's callback is told whether it arrived.
 */
public class PayButtonConfigCallback extends VolleyListenerInterface {
    private final BuyActivityV3 activity;
    private final BuyActivityV3.ConfigCallback callback;

    public PayButtonConfigCallback(BuyActivityV3 activity, BuyActivityV3.ConfigCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        boolean ok = result != null && result.optInt("code") == 200;
        if (ok) {
            JSONObject data = result.optJSONObject("data");
            com.lb.recordIdentify.util.SpUtil.put(Utils.getContext(), "pay_button_cfg",
                    data == null ? "" : data.toString());
        }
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
