/*
 * Static getters and setters that persist channel plan settings through SPUtils with the
 * application context. They cover a plan id and name, month and forever prices, a coupon price
 * string and a price-list JSON string. Nothing is cached here: each call reads or writes storage
 * directly, and each getter reads the same key its setter writes.
 */
package com.lb.recordIdentify.app.pay;

import com.lb.recordIdentify.util.Utils;
import com.lbsw.stat.utils.SPUtils;

public class ChannelPlanConfig {

    /**
     * 渠道id
     */
    public static int getChannelPlanKeyId() {
        return SPUtils.getInt(Utils.getContext(), "channelPlanId");
    }

    public static void setChannelPlanKeyId(int id) {
        SPUtils.putInt(Utils.getContext(), "channelPlanId", id);
    }

    /**
     * 包月金额
     */

    public static void setPriceOfMonth(int value) {
        SPUtils.putInt(Utils.getContext(), "monthPrice", value);
    }

    public static int getPriceOfMonth() {
        return SPUtils.getInt(Utils.getContext(), "monthPrice");
    }

    /**
     * 永久金额
     */
    public static void setPriceOfForvevr(int value) {
        SPUtils.putInt(Utils.getContext(), "foreverPrice", value);
    }

    public static int getPriceOfForvevr() {
        return SPUtils.getInt(Utils.getContext(), "foreverPrice");
    }

    /**
     * 优惠后金额
     */
    public static void setPriceOfCoupon(String value) {
        // Stored as a String, unlike the int month and forever prices, so callers must convert it
        // themselves.
        SPUtils.putString(Utils.getContext(), "couponPrice", value);
    }
    public static String getPriceOfCoupon() {
        return SPUtils.getString(Utils.getContext(), "couponPrice");
    }
    public static void setChannelPlanKeyName(String name) {
        SPUtils.putString(Utils.getContext(), "channelPlanName", name);
    }

    public static String getChannelPlanKeyName() {
        return SPUtils.getString(Utils.getContext(), "channelPlanName");
    }

    public static void setChannelPlanPriceJson(String json) {
        // Holds the raw JSON text; parsing is left to callers.
        SPUtils.putString(Utils.getContext(), "channelPlanPrice", json);
    }

    public static String getChannelPlanPriceJson() {
        return SPUtils.getString(Utils.getContext(), "channelPlanPrice");
    }
}
