/*
 * Handles the first buy page's create-order answer by passing it to LegacyPay.startPayment. The
 * order number that comes back becomes both the page's order id, which the order queries read, and
 * its trade number.
 */
package com.lb.recordIdentify.app.pay.v1;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.app.pay.BuyActivity;
import com.lb.recordIdentify.app.pay.LegacyPay;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/** Answer of the first buy page's create-order request: the order is handed to WeChat / Alipay. */
public class BuyVipCallback extends VolleyListenerInterface {
    private final BuyActivity activity;

    public BuyVipCallback(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        // The flag is cleared on both the success and the error path, so it never stays set once
        // an answer arrives.
        BuyActivity.creatingOrder = false;
        activity.dismissLoading();
        String orderNo = LegacyPay.startPayment(activity, result);
        if (orderNo != null) {
            BuyActivity.setOrderId(activity, orderNo);
            BuyActivity.setTradeNo(activity, orderNo);
        }
    }

    @Override
    public void onMyError(VolleyError error) {
        BuyActivity.creatingOrder = false;
        activity.dismissLoading();
        ToastUtils.showToastSafe("创建订单失败，请检查网络");
    }
}
