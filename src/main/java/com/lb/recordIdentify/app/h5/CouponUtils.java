package com.lb.recordIdentify.app.h5;

import com.lb.recordIdentify.app.pay.CouponManager;

/**
 * Coupon state the VIP web page reads and writes through the JS bridge, kept per user by
 * {@link CouponManager}. The page's value 1 means "coupon used".
 */
public final class CouponUtils {
    private CouponUtils() {
    }

    public static boolean hasCoupon() {
        return CouponManager.getCouponReceiver();
    }

    public static int getCouponState() {
        return CouponManager.getCouponUseStatu();
    }

    public static boolean isCouponUsed() {
        return CouponManager.getCouponUsed();
    }

    public static void setCouponEnabled(boolean enabled) {
        CouponManager.setCouponReceiver(enabled);
    }

    public static void setCouponDate(String date) {
        CouponManager.setCouponOverDate(date);
    }

    public static void setCouponValue(int value) {
        CouponManager.setCouponUseStatu(value);
        CouponManager.setCouponUsed(value == 1);
    }
}
