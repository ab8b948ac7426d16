package com.lb.recordIdentify.app.pay.v1;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.app.pay.BuyActivity;
import com.lb.recordIdentify.app.pay.LegacyPay;
import com.lb.recordIdentify.app.pay.PaySuccessActivity;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/**
 * Answer of an order query on the first buy page (fromWhere: 1 back from the pay app, 2 polling,
 * 4 the pay app reported success). A paid order is reported and the success page opens; an unpaid
 * one asks the user (1) or starts polling (4).
 */
public class FindOrderCallback extends VolleyListenerInterface {
    private final BuyActivity activity;
    private final int fromWhere;

    public FindOrderCallback(BuyActivity activity, int fromWhere) {
        this.activity = activity;
        this.fromWhere = fromWhere;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        if (activity.isFinishing()) {
            return;
        }
        if (LegacyPay.isPaid(result)) {
            com.lb.recordIdentify.util.AppContextUtils.removeCallbacks(BuyActivity.getQueryOrderTask(activity));
            activity.dismissLoading();
            JSONObject data = result.optJSONObject("data");
            String payType = data != null && data.optInt("pay_type") == 1 ? "wechat_pay" : "ali_pay";
            String orderId = BuyActivity.getOrderId(activity);
            BuyActivity.reportPayResult(activity, payType, String.valueOf(LegacyPay.paidAmount(result)), false,
                    System.currentTimeMillis(), orderId);
            BuyActivity.setOrderId(activity, null);
            PaySuccessActivity.start(activity, BuyActivity.getFrom(activity), LegacyPay.payBackJson(result));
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
        if (fromWhere == 1) {
            BuyActivity.showPayConfirmDialog(activity);
        } else if (fromWhere == 4) {
            BuyActivity.queryOrder(activity);
        }
    }
}
