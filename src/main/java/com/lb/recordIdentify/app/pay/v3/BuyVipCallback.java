/*
 * Handles the third buy page's create-order answer. Both paths clear the static orderInProgress
 * flag and hide the loading view. On success LegacyPay.startPayment takes the answer, and a
 * returned number is stored as both the order number, which QueryRunnable polls, and the pay order
 * number.
 */
package com.lb.recordIdentify.app.pay.v3;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.app.pay.BuyActivityV3;
import com.lb.recordIdentify.app.pay.LegacyPay;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/** Answer of the third buy page's create-order request: the order is handed to WeChat / Alipay. */
public class BuyVipCallback extends VolleyListenerInterface {
    private final BuyActivityV3 activity;

    public BuyVipCallback(BuyActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        BuyActivityV3.orderInProgress = false;
        activity.dismissLoading();
        String orderNo = LegacyPay.startPayment(activity, result);
        // A null number leaves the earlier values in place.
        if (orderNo != null) {
            BuyActivityV3.setOrderNo(activity, orderNo);
            BuyActivityV3.setPayOrderNo(activity, orderNo);
        }
    }

    @Override
    public void onMyError(VolleyError error) {
        BuyActivityV3.orderInProgress = false;
        activity.dismissLoading();
        ToastUtils.showToastSafe("创建订单失败，请检查网络");
    }
}
