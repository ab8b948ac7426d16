package com.lb.recordIdentify.app.pay;

/** Coupon questions of the buy screens, answered from {@link CouponManager} / {@link CouponPrefs}. */
public final class CouponState {
    private CouponState() {
    }

    public static boolean hasCoupon() {
        return CouponManager.getCouponReceiver();
    }

    public static boolean isCouponReceived() {
        return CouponManager.getCouponReceiver();
    }

    public static boolean isCouponUnused() {
        return CouponManager.getCouponReceiver() && !CouponManager.getCouponUsed();
    }

    /** The coupon's countdown ran out (a coupon never received does not count as expired). */
    public static boolean isExpired() {
        return CouponManager.getCouponReceiver() && CouponManager.getCouponValidTime() > 0
                && CouponPrefs.getRemainingMillis() <= 0;
    }

    public static void setCouponUsed(boolean used) {
        CouponManager.setCouponUsed(used);
        if (used) {
            CouponManager.setCouponUseStatu(1);
        }
    }
}
