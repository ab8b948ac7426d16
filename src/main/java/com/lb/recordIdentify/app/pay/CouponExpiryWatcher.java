package com.lb.recordIdentify.app.pay;

import android.os.Bundle;

import com.lb.recordIdentify.util.TimeUtil;

/**
 * Tells a buy page until when its coupon is valid: a received coupon lasts until the end of the
 * day it is shown on.
 */
public final class CouponExpiryWatcher {
    private CouponExpiryWatcher() {
    }

    public interface CouponExpiryListener {
        void showCouponExpiry(String time);

        void handleExtras(Bundle extras);
    }

    public static void register(CouponExpiryListener listener) {
        if (listener != null) {
            listener.showCouponExpiry(TimeUtil.getYearMonthDay(System.currentTimeMillis()) + " 23:59:59");
        }
    }
}
