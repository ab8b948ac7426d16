package com.lb.recordIdentify.app.h5;

import com.lb.recordIdentify.util.AppContextUtils;

/**
 * Asks the server about the person web page's order every 2 seconds for up to 10 seconds after
 * the user said they paid; then the customer-service hint is offered.
 */
public class OrderQueryRunnable implements Runnable {
    private final PersonH5Activity activity;

    public OrderQueryRunnable(PersonH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (System.currentTimeMillis() - PersonH5Activity.getStartTime(activity) > 10_000L) {
            activity.dismissLoading();
            PersonH5Activity.invokeShowContactServiceDialog(activity);
            return;
        }
        PersonH5Activity.invokeFindOrder(activity, PersonH5Activity.getOrderId(activity), 2);
        AppContextUtils.postDelayed(this, 2_000L);
    }
}
