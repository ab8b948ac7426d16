package com.lb.recordIdentify.app.pay;

/**
 * Asks the server about the first buy page's order every 2 seconds for up to 10 seconds after
 * the user said they paid; then the customer-service hint is offered.
 */
public class QueryOrderTask implements Runnable {
    private final BuyActivity activity;

    public QueryOrderTask(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (System.currentTimeMillis() - BuyActivity.getQueryStartTime(activity) > QueryRunnable.TIMEOUT_MS) {
            activity.dismissLoading();
            BuyActivity.showContactServiceDialog(activity);
            return;
        }
        BuyActivity.findOrder(activity, BuyActivity.getOrderId(activity), 2);
        UiUtil.postDelayed(this, QueryRunnable.INTERVAL_MS);
    }
}
