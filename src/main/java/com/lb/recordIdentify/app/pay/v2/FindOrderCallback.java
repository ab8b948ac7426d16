package com.lb.recordIdentify.app.pay.v2;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.app.pay.BuyActivityV2;
import com.lb.recordIdentify.app.pay.LegacyPay;
import com.lb.recordIdentify.app.pay.PaySuccessActivity;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/**
 * Answer of an order query on the second buy page (time: 1 back from the pay app, 2 polling,
 * 4 the pay app reported success). A paid order is reported and the success page opens; an unpaid
 * one asks the user (1) or starts polling (4).
 */
public class FindOrderCallback extends VolleyListenerInterface {
    private final BuyActivityV2 activity;
    private final int time;

    public FindOrderCallback(BuyActivityV2 activity, int time) {
        this.activity = activity;
        this.time = time;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        if (activity.isFinishing()) {
            return;
        }
        if (LegacyPay.isPaid(result)) {
            AppContextUtils.removeCallbacks(BuyActivityV2.getQueryRunnable(activity));
            activity.dismissLoading();
            String orderId = BuyActivityV2.getOrderId(activity);
            BuyActivityV2.reportPayment(activity, activity.payChannel == null ? "" : activity.payChannel, orderId,
                    BuyActivityV2.isUseCoupon(activity), LegacyPay.paidAmount(result), "");
            BuyActivityV2.setOrderId(activity, null);
            PaySuccessActivity.start(activity, BuyActivityV2.getFrom(activity), LegacyPay.payBackJson(result));
            activity.finish();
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
        if (time == 1) {
            BuyActivityV2.callShowPayConfirm(activity);
        } else if (time == 4) {
            BuyActivityV2.callQueryOrder(activity);
        }
    }
}
