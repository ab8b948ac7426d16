package com.lb.recordIdentify.app.h5;

import com.lb.recordIdentify.util.AppContextUtils;

/**
 * Asks the server about the VIP web page's order every 2 seconds for up to 10 seconds after the
 * user said they paid; then the customer-service hint is offered.
 */
public class QueryOrderRunnable implements Runnable {
    private final H5Activity activity;

    public QueryOrderRunnable(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (System.currentTimeMillis() - activity.startTime > 10_000L) {
            activity.dismissLoading();
            activity.showContactServiceDialog();
            return;
        }
        activity.findOrder(activity.orderId, 2);
        AppContextUtils.postDelayed(this, 2_000L);
    }
}
