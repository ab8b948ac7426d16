package com.lb.recordIdentify.app.h5;

import com.google.gson.annotations.SerializedName;

/** What the VIP web page asks to buy (its createPayOrder JSON): the plan level and pay type. */
public class OrderInfo {
    @SerializedName(value = "plan_id", alternate = {"planId", "vip_id", "vipId", "level"})
    private int planId;
    @SerializedName(value = "pay_type", alternate = {"payType"})
    private int payType;

    public int getPlanId() {
        return planId;
    }

    public int getPayType() {
        return payType;
    }
}
