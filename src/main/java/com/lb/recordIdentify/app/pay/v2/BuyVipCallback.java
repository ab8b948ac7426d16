/*
 * Handles the second buy page's create-order answer. Both paths clear the static submittingOrder
 * flag and hide the loading view. On success LegacyPay.startPayment takes the answer, and a
 * returned order number is stored with the pay channel that the paid-order report later sends.
 */
package com.lb.recordIdentify.app.pay.v2;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.app.pay.BuyActivityV2;
import com.lb.recordIdentify.app.pay.LegacyPay;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/** Answer of the second buy page's create-order request: the order is handed to WeChat / Alipay. */
public class BuyVipCallback extends VolleyListenerInterface {
    private final BuyActivityV2 activity;

    public BuyVipCallback(BuyActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        BuyActivityV2.submittingOrder = false;
        activity.dismissLoading();
        String orderNo = LegacyPay.startPayment(activity, result);
        if (orderNo != null) {
            BuyActivityV2.setOrderId(activity, orderNo);
            JSONObject data = result.optJSONObject("data");
            // A "wx_pay_bean" entry in data marks a WeChat order; any other answer, including one
            // without data, is recorded as Alipay.
            BuyActivityV2.setPayChannel(activity, data != null && data.has("wx_pay_bean") ? "wechat_pay" : "ali_pay");
        }
    }

    @Override
    public void onMyError(VolleyError error) {
        BuyActivityV2.submittingOrder = false;
        activity.dismissLoading();
        ToastUtils.showToastSafe("创建订单失败，请检查网络");
    }
}
