package com.lb.recordIdentify.app.pay;

import com.lb.recordIdentify.analytics.Analytics;

/** Purchase statistics of the first buy page, reported through {@link Analytics}. */
public final class StatsReporter {
    private static final StatsReporter INSTANCE = new StatsReporter();

    private StatsReporter() {
    }

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    /** How long the user looked at the page before ordering. */
    public void reportCreateOrderTime(String duration) {
        Analytics.getInstance().reportDuration(duration);
    }

    /** One payment's outcome. */
    public void reportPay(String amount, String payType, long payTime, String orderId, boolean cancel, String duration) {
        long money;
        try {
            money = Math.round(Double.parseDouble(amount));
        } catch (RuntimeException e) {
            money = 0;
        }
        Analytics.getInstance().reportPayment(orderId, payType, money, String.valueOf(payTime), !cancel, duration);
    }

    public void reportCouponState(String state) {
        Analytics.getInstance().reportCouponStatus(state);
    }
}
