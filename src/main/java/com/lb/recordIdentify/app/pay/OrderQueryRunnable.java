package com.lb.recordIdentify.app.pay;

import com.lb.recordIdentify.util.AppContextUtils;

/**
 * Asks the server about the second buy page's order every 2 seconds for up to 10 seconds after
 * the user said they paid; then the customer-service hint is offered.
 */
public class OrderQueryRunnable implements Runnable {
    private final BuyActivityV2 activity;

    public OrderQueryRunnable(BuyActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (System.currentTimeMillis() - BuyActivityV2.getQueryStartTime(activity) > QueryRunnable.TIMEOUT_MS) {
            activity.dismissLoading();
            BuyActivityV2.callShowContactService(activity);
            return;
        }
        BuyActivityV2.callFindOrder(activity, BuyActivityV2.getOrderId(activity), 2);
        AppContextUtils.postDelayed(this, QueryRunnable.INTERVAL_MS);
    }
}
