/*
 * Persists per-user coupon state through SPUtils. This covers whether a coupon was received or
 * used, a use status, a popup value, a valid time, an expiry date string and a start time. Every
 * key is the current user id followed by one of the public key constants, so a different user
 * reads a separate set. CouponTimeTick reads and writes the valid and start times.
 */
package com.lb.recordIdentify.app.pay;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.util.Utils;
import com.lbsw.stat.utils.SPUtils;

public class CouponManager {
    /**
     * These constants are public, but every accessor here puts the getUserKey prefix in front of
     * them first.
     */
    public static final String KEY_COUPON = "coupon";
    public static final String KEY_COUPON_USED = "couponUsed";
    public static final String KEY_COUPON_POPUP = "couponPopup";
    public static final String KEY_COUPON_VALID = "couponValidTime";
    public static final String KEY_COUPON_USED_STATU = "couponUseStatue";
    public static final String KEY_COUPON_OVER = "couponOverTime";
    public static final String KEY_COUPON_TICK_TIME = "couponTickTime";

    //是否领取过优惠券
    public static void setCouponReceiver(boolean compete) {
        SPUtils.putBoolean(Utils.getContext(), getUserKey() + KEY_COUPON, compete);
    }

    public static boolean getCouponReceiver() {
        return SPUtils.getBoolean(Utils.getContext(), getUserKey() + KEY_COUPON);
    }


    //设置优惠券有效时间时间
    public static void setCouponValidTime(long time) {
        // CouponTimeTick writes the saved remaining time here and resets it to 0 when its
        // countdown runs out.
        SPUtils.putLong(Utils.getContext(), getUserKey() + KEY_COUPON_VALID, time);
    }

    //获取优惠券有效时间

    public static long getCouponValidTime() {
        return SPUtils.getLong(Utils.getContext(), getUserKey() + KEY_COUPON_VALID);
    }


    //设置优惠券是否已弹出
    public static void setCouponPopup(int resId) {
        SPUtils.putInt(Utils.getContext(), getUserKey() + KEY_COUPON_POPUP, resId);
    }

    public static int getCouponPopup() {
        return SPUtils.getInt(Utils.getContext(), getUserKey() + KEY_COUPON_POPUP);
    }

    //设置优惠券使用状态
    public static void setCouponUseStatu(int statu) {
        SPUtils.putInt(Utils.getContext(), getUserKey() + KEY_COUPON_USED_STATU, statu);
    }

    public static int getCouponUseStatu() {
        return SPUtils.getInt(Utils.getContext(), getUserKey() + KEY_COUPON_USED_STATU);
    }


    //设置优惠券是否使用过
    public static void setCouponUsed(boolean used) {
        SPUtils.putBoolean(Utils.getContext(), getUserKey() + KEY_COUPON_USED, used);
    }

    public static boolean getCouponUsed() {
        return SPUtils.getBoolean(Utils.getContext(), getUserKey() + KEY_COUPON_USED);
    }

    //设置优惠券过期日期
    public static void setCouponOverDate(String date) {
        SPUtils.putString(Utils.getContext(), getUserKey() + KEY_COUPON_OVER, date);
    }

    public static String getCouponOverDate() {
        return SPUtils.getString(Utils.getContext(), getUserKey() + KEY_COUPON_OVER);
    }


    //设置优惠券启动时间
    public static void setCouponTickTime(long time) {
        // Wall-clock milliseconds at which the remaining valid time was saved;
        // CouponTimeTick.start subtracts it from the current time to resume.
        SPUtils.putLong(Utils.getContext(), getUserKey() + KEY_COUPON_TICK_TIME, time);
    }

    public static long getCouponTickTime() {
        return SPUtils.getLong(Utils.getContext(), getUserKey() + KEY_COUPON_TICK_TIME);
    }

    /**
     * With user id 42 the valid-time key becomes "42couponValidTime". With no user info it is just
     * "couponValidTime", so values saved while logged out are kept apart from every user's values.
     */
    private static String getUserKey() {
        if (IApplication.getiApplication().getUserInfor() != null)
            return IApplication.getiApplication().getUserInfor().getId() + "";
        return "";
    }
}
