/*
 * Handles the server's reply to the person page's create-order request. It stops the loading view
 * and lets LegacyPay start the payment from the reply's JSON. A returned order number is stored as
 * the order id and the pay tag, and the paying flag is set; the later order queries and the pay
 * record read these.
 */
package com.lb.recordIdentify.app.h5.person;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.app.h5.PersonH5Activity;
import com.lb.recordIdentify.app.pay.LegacyPay;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/** Answer of the person web page's create-order request: the order is handed to WeChat / Alipay. */
public class BuyVipCallback extends VolleyListenerInterface {
    private final PersonH5Activity activity;

    public BuyVipCallback(PersonH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        activity.dismissLoading();
        String orderNo = LegacyPay.startPayment(activity, result);
        // When startPayment returns null, the activity's order id, pay tag and paying flag keep
        // their earlier values.
        if (orderNo != null) {
            PersonH5Activity.setOrderId(activity, orderNo);
            PersonH5Activity.setPayTag(activity, orderNo);
            PersonH5Activity.setPaying(activity, true);
        }
    }

    @Override
    public void onMyError(VolleyError error) {
        // A failed request only shows a toast; none of the activity's order fields change.
        activity.dismissLoading();
        ToastUtils.showToastSafe("创建订单失败，请检查网络");
    }
}
