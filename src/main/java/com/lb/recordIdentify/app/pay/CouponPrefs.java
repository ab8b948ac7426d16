package com.lb.recordIdentify.app.pay;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.util.Utils;
import com.lbsw.stat.utils.SPUtils;

/**
 * The coupon state the coupon dialog and the person H5 page read and write, kept per user by
 * {@link CouponManager}: received or not, use state (1 = used), expiry date, and the remaining
 * countdown with the moment it was saved.
 */
public final class CouponPrefs {
    private static final String KEY_RECEIVE_TIME = "couponReceiveTime";

    private CouponPrefs() {
    }

    public static void setCouponReceived(boolean received) {
        CouponManager.setCouponReceiver(received);
    }

    public static void setHasCoupon(boolean hasCoupon) {
        CouponManager.setCouponReceiver(hasCoupon);
    }

    public static boolean hasCoupon() {
        return CouponManager.getCouponReceiver();
    }

    public static void setCouponStatus(int status) {
        CouponManager.setCouponUseStatu(status);
    }

    public static void setCouponState(int state) {
        CouponManager.setCouponUseStatu(state);
    }

    public static int getCouponState() {
        return CouponManager.getCouponUseStatu();
    }

    public static void setCouponDate(String date) {
        CouponManager.setCouponOverDate(date);
    }

    public static void setReceiveTime(String time) {
        SPUtils.putString(Utils.getContext(), userKey() + KEY_RECEIVE_TIME, time);
    }

    public static String getReceiveTime() {
        return SPUtils.getString(Utils.getContext(), userKey() + KEY_RECEIVE_TIME);
    }

    /** Remaining countdown (ms) when the coupon dialog closed. */
    public static void setRemainingMillis(long millis) {
        CouponManager.setCouponValidTime(millis);
    }

    /** The moment the remaining countdown was saved. */
    public static void setLastDismissTime(long time) {
        CouponManager.setCouponTickTime(time);
    }

    /** Remaining coupon time now (ms): saved remaining minus the time since it was saved. */
    public static long getRemainingMillis() {
        long valid = CouponManager.getCouponValidTime();
        long savedAt = CouponManager.getCouponTickTime();
        if (valid <= 0) {
            return 0;
        }
        if (savedAt <= 0) {
            return valid;
        }
        return valid - (System.currentTimeMillis() - savedAt);
    }

    /** A received coupon that is not used and whose time has not run out. */
    public static boolean isCouponActive() {
        return hasCoupon() && getCouponState() != 1 && !CouponManager.getCouponUsed()
                && getRemainingMillis() > 0;
    }

    private static String userKey() {
        return IApplication.getiApplication().getUserInfor() != null
                ? IApplication.getiApplication().getUserInfor().getId() + "" : "";
    }
}
