package com.lb.recordIdentify.app.pay;

/** Coupon questions of the first buy screen, answered from {@link CouponManager}. */
public final class CouponStore {
    private CouponStore() {
    }

    public static boolean isReceived() {
        return CouponManager.getCouponReceiver();
    }

    public static boolean isUsed() {
        return CouponManager.getCouponUsed();
    }
}
