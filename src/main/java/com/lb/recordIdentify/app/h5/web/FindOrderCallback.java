package com.lb.recordIdentify.app.h5.web;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.app.h5.H5Activity;
import com.lb.recordIdentify.app.pay.LegacyPay;
import com.lb.recordIdentify.app.pay.PaySuccessActivity;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/**
 * Answer of an order query on the VIP web page. tag: 1 back from the pay app, 2 polling, 3 the
 * page reported the order, 4 the pay app reported success. A paid order is recorded and the
 * success page opens; an unpaid one asks the user (1) or starts polling (4).
 */
public class FindOrderCallback extends VolleyListenerInterface {
    private final H5Activity activity;
    private final int tag;

    public FindOrderCallback(H5Activity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        if (activity.isFinishing()) {
            return;
        }
        if (LegacyPay.isPaid(result)) {
            AppContextUtils.removeCallbacks(activity.queryRunnable);
            activity.dismissLoading();
            JSONObject data = result.optJSONObject("data");
            String payType = data != null && data.optInt("pay_type") == 1 ? "wechat_pay" : "ali_pay";
            String orderId = activity.orderId;
            activity.recordPay(payType, orderId, true, LegacyPay.paidAmount(result), activity.payTag);
            activity.orderId = null;
            PaySuccessActivity.start(activity, activity.from, LegacyPay.payBackJson(result));
            activity.exitActivity();
        } else {
            unpaid();
        }
    }

    @Override
    public void onMyError(VolleyError error) {
        unpaid();
    }

    private void unpaid() {
        if (activity.isFinishing()) {
            return;
        }
        if (tag == 1) {
            activity.showPayConfirmDialog();
        } else if (tag == 4) {
            activity.queryOrderInfo();
        }
    }
}
