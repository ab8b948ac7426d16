/*
 * Handles the result of one order query for PersonH5Activity. A paid order stops the refresh task,
 * clears the paying flag, records the result with its pay type, amount and pay tag, clears the
 * order id, opens the success page and closes the activity. An unpaid answer and a network error
 * are handled the same way, by query type. Polling queries (2) do nothing here because
 * OrderQueryRunnable posts the next one itself.
 */
package com.lb.recordIdentify.app.h5.person;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.app.h5.PersonH5Activity;
import com.lb.recordIdentify.app.pay.LegacyPay;
import com.lb.recordIdentify.app.pay.PaySuccessActivity;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/**
 * Answer of an order query on the person web page (queryType as on the VIP page: 1 back from
 * the pay app, 2 polling, 4 the pay app reported success).
 */
public class FindOrderCallback extends VolleyListenerInterface {
    private final PersonH5Activity activity;
    private final int queryType;

    public FindOrderCallback(PersonH5Activity activity, int queryType) {
        this.activity = activity;
        this.queryType = queryType;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        // A reply that arrives after the page has started finishing is ignored.
        if (activity.isFinishing()) {
            return;
        }
        if (LegacyPay.isPaid(result)) {
            // The refresh task is removed first, so a poll already queued does not query again
            // after success.
            AppContextUtils.removeCallbacks(PersonH5Activity.getRefreshTask(activity));
            activity.dismissLoading();
            PersonH5Activity.setPaying(activity, false);
            JSONObject data = result.optJSONObject("data");
            // A pay_type of 1 maps to "wechat_pay". Any other value, or a reply without a data
            // object, counts as "ali_pay".
            String payType = data != null && data.optInt("pay_type") == 1 ? "wechat_pay" : "ali_pay";
            // The order id is read before it is cleared a few lines below, because the pay record
            // needs it.
            String orderId = PersonH5Activity.getOrderId(activity);
            PersonH5Activity.invokeRecordPayResult(activity, payType, orderId, true,
                    LegacyPay.paidAmount(result), activity.payTag);
            PersonH5Activity.setOrderId(activity, null);
            PaySuccessActivity.start(activity, PersonH5Activity.getFrom(activity), LegacyPay.payBackJson(result));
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
        // Type 1 asks the user again through the pay-confirm dialog, and type 4 starts the timed
        // order polling; any other type does nothing.
        if (queryType == 1) {
            PersonH5Activity.invokeShowPayConfirmDialog(activity);
        } else if (queryType == 4) {
            PersonH5Activity.invokeQueryOrderInfo(activity);
        }
    }
}
