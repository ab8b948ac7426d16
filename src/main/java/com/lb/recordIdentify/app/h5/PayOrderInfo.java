package com.lb.recordIdentify.app.h5;

import com.google.gson.annotations.SerializedName;

/** What the person web page asks to buy (its createPayOrder JSON): the VIP level and pay type. */
public class PayOrderInfo {
    @SerializedName(value = "vip_id", alternate = {"vipId", "plan_id", "planId", "level"})
    private int vipId;
    @SerializedName(value = "pay_type", alternate = {"payType"})
    private int payType;

    public int getVipId() {
        return vipId;
    }

    public int getPayType() {
        return payType;
    }
}
