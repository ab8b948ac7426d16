/*
 * Takes the create-order reply for H5Activity. It stops the loading view and lets LegacyPay start
 * the payment from the JSON. When an order number comes back, it is stored as both orderId and
 * payTag, which the order queries and the pay record use later.
 */
package com.lb.recordIdentify.app.h5.web;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.app.h5.H5Activity;
import com.lb.recordIdentify.app.pay.LegacyPay;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/** Answer of the VIP web page's create-order request: the order is handed to WeChat / Alipay. */
public class BuyVipCallback extends VolleyListenerInterface {
    private final H5Activity activity;

    public BuyVipCallback(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        activity.dismissLoading();
        String orderNo = LegacyPay.startPayment(activity, result);
        // A null order number leaves orderId and payTag as they were.
        if (orderNo != null) {
            activity.orderId = orderNo;
            activity.payTag = orderNo;
        }
    }

    @Override
    public void onMyError(VolleyError error) {
        // Network or server failure ends in a toast; the activity's order fields are not touched.
        activity.dismissLoading();
        ToastUtils.showToastSafe("创建订单失败，请检查网络");
    }
}
