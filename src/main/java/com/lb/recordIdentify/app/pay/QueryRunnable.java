package com.lb.recordIdentify.app.pay;

import com.lb.recordIdentify.util.AppContextUtils;

/**
 * Asks the server about the third buy page's order every 2 seconds for up to 10 seconds after
 * the user said they paid; then the customer-service hint is offered.
 */
public class QueryRunnable implements Runnable {
    static final long TIMEOUT_MS = 10_000L;
    static final long INTERVAL_MS = 2_000L;
    private final BuyActivityV3 activity;

    public QueryRunnable(BuyActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (System.currentTimeMillis() - BuyActivityV3.getQueryStartTime(activity) > TIMEOUT_MS) {
            activity.dismissLoading();
            BuyActivityV3.showContactServiceFor(activity);
            return;
        }
        BuyActivityV3.queryOrderStatusFor(activity, BuyActivityV3.getOrderNo(activity), 2);
        AppContextUtils.postDelayed(this, INTERVAL_MS);
    }
}
