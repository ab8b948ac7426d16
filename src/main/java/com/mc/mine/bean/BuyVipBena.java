/*
 * Holds the answer to a VIP purchase as plain get/set pairs, with a nested WxPayBean for the
 * WeChat prepay fields. Which part a caller uses depends on payType and isOnlyWith; nothing here
 * checks them. An int field the answer leaves out reads as 0, which matches neither value listed
 * for payType.
 */
package com.mc.mine.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a VIP purchase (/api/v1/buy_vip_blue): the order number and what the chosen way of
 * paying needs (an Alipay order string or a WeChat prepay order).
 */
public class BuyVipBena {

    private String orderNo;
    /** 1 WeChat, 2 Alipay. */
    private int payType;
    /** Alipay order string, or for an only-with order the page that pays it. */
    private String payForm;
    /**
     * A plain int flag; like payType it reads 0 when the answer does not carry it.
     */
    private int isOnlyWith;
    /**
     * Stays null when the answer carries no such object, so a caller needs a null check before
     * reading its fields.
     */
    private WxPayBean wxPayBean;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayForm() {
        return payForm;
    }

    public void setPayForm(String payForm) {
        this.payForm = payForm;
    }

    public int getIsOnlyWith() {
        return isOnlyWith;
    }

    public void setIsOnlyWith(int isOnlyWith) {
        this.isOnlyWith = isOnlyWith;
    }

    public WxPayBean getWxPayBean() {
        return wxPayBean;
    }

    public void setWxPayBean(WxPayBean wxPayBean) {
        this.wxPayBean = wxPayBean;
    }

    /**
     * Holds the fields a WeChat prepay order needs, each kept as the string the answer sent; none
     * is parsed or checked here.
     */
    public static class WxPayBean {
        private String appId;
        private String partnerId;
        private String prepayId;
        /**
         * package is a Java keyword, so the field is named packageX and this annotation binds it
         * to the JSON key "package"; its getter and setter keep the packageX name.
         */
        @SerializedName("package")
        private String packageX;
        private String nonceStr;
        /**
         * Kept as a String, not a number, so the value is passed on exactly as received.
         */
        private String timesTamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimesTamp() {
            return timesTamp;
        }

        public void setTimesTamp(String timesTamp) {
            this.timesTamp = timesTamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
