package com.lb.recordIdentify.app.pay.v3;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.app.pay.BuyActivityV3;
import com.lb.recordIdentify.app.pay.LegacyPay;
import com.lb.recordIdentify.app.pay.PaySuccessActivity;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/**
 * Answer of an order query on the third buy page. count says why it was asked: 1 back from the
 * pay app, 2 polling, 4 the pay app reported success. A paid order is reported and the success
 * page opens; an unpaid one asks the user (1) or starts polling (4).
 */
public class FindOrderCallback extends VolleyListenerInterface {
    private final BuyActivityV3 activity;
    private final int count;

    public FindOrderCallback(BuyActivityV3 activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        if (activity.isFinishing()) {
            return;
        }
        String orderNo = BuyActivityV3.getOrderNo(activity);
        if (LegacyPay.isPaid(result)) {
            AppContextUtils.removeCallbacks(BuyActivityV3.getQueryRunnable(activity));
            activity.dismissLoading();
            BuyActivityV3.reportPaymentFor(activity, activity.payType == 1 ? "ali_pay" : "wechat_pay",
                    orderNo, true, LegacyPay.paidAmount(result), "");
            BuyActivityV3.setOrderNo(activity, null);
            PaySuccessActivity.start(activity, BuyActivityV3.getFrom(activity), LegacyPay.payBackJson(result));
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
        if (count == 1) {
            BuyActivityV3.showPayConfirmDialogFor(activity);
        } else if (count == 4) {
            BuyActivityV3.queryOrderFor(activity);
        }
    }
}
