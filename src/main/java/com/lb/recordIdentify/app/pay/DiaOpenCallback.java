package com.lb.recordIdentify.app.pay;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/**
 * Answer of the "open" request for a level-6 package on the third buy page: when the server
 * allows it the order is created (WeChat only for this package), otherwise its message is shown.
 */
public class DiaOpenCallback extends VolleyListenerInterface {
    private final BuyActivityV3 activity;

    public DiaOpenCallback(BuyActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        if (LegacyPay.okData(result, "暂时无法开通") != null) {
            BuyActivityV3.loginThenCreateOrderFor(activity);
        }
    }

    @Override
    public void onMyError(VolleyError error) {
        com.lb.recordIdentify.util.ToastUtils.showToastSafe("网络异常，请稍后重试");
    }
}
