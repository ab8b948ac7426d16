/*
 * Models one VIP pricing plan parsed from JSON: plan-level identity fields, a list of price tiers
 * (PriceConfigBean) and a list of payment page links (PayUrlBean). Gson fills every field through
 * its @SerializedName key, and callers read the nested lists through getters that hand back the
 * stored lists. Prices travel mostly as Strings so the text sent is shown as given, while flags
 * and levels are ints. Nothing is validated, so absent keys leave Strings and lists null and ints
 * 0.
 */
package com.mc.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipPricePackage {

    /**
     * Plan-level scalar fields; an absent key leaves an int at 0 and a String at null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("device_type")
    private int deviceType;
    @SerializedName("plan_name")
    private String planName;
    @SerializedName("channel")
    private String channel;
    @SerializedName("version")
    private String version;
    /**
     * Null when price_config is missing, empty when it is an empty array; callers must handle both
     * before picking a tier.
     */
    @SerializedName("price_config")
    private List<PriceConfigBean> priceConfig;
    /**
     * Each element holds a pair of payment page URLs; the same null-or-empty cases apply as for
     * priceConfig.
     */
    @SerializedName("pay_url")
    private List<PayUrlBean> payUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * package.
     */
    public List<PriceConfigBean> getPriceConfig() {
        return priceConfig;
    }

    public void setPriceConfig(List<PriceConfigBean> priceConfig) {
        this.priceConfig = priceConfig;
    }

    /**
     * Same as getPriceConfig: the list reference itself, possibly null.
     */
    public List<PayUrlBean> getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(List<PayUrlBean> payUrl) {
        this.payUrl = payUrl;
    }

    /**
     * One price tier inside a plan. Amounts and their captions are Strings taken verbatim from
     * JSON, and every marker (default, hot, renew and so on) is an int that the class stores
     * without interpreting.
     */
    public static class PriceConfigBean {

        @SerializedName("level")
        private int level;
        @SerializedName("name")
        private String name;
        @SerializedName("pingyin")
        private String pingyin;
        /**
         * price, couponPrice and originalPrice are Strings, so a value sent as 19.90 keeps its
         * trailing zero; any arithmetic needs parsing by the caller.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("coupon_price")
        private String couponPrice;
        @SerializedName("time")
        private String time;
        @SerializedName("original_price")
        private String originalPrice;
        /**
         * An int companion to originalPrice; the class does not tie the two together, so its value
         * is only what the JSON sent.
         */
        @SerializedName("original_price_status")
        private int originalPriceStatus;
        @SerializedName("coupon_text")
        private String couponText;
        @SerializedName("c_text")
        private String cText;
        @SerializedName("coupon_c_text")
        private String couponCText;
        @SerializedName("price_slogan")
        private String priceSlogan;
        @SerializedName("coupon_price_slogan")
        private String couponPriceSlogan;
        @SerializedName("price_unit")
        private String priceUnit;
        @SerializedName("time_unit")
        private String timeUnit;
        /**
         * is_default and is_def further down are separate keys with separate fields; setting one
         * does not change the other.
         */
        @SerializedName("is_default")
        private int isDefault;
        @SerializedName("is_hot")
        private int isHot;
        @SerializedName("c_hot")
        private String cHot;

        /**
         * Accessors for is_renew come before the field they use; Java resolves members regardless
         * of declaration order.
         */
        public int getIs_renew() {
            return is_renew;
        }

        public void setIs_renew(int is_renew) {
            this.is_renew = is_renew;
        }

        @SerializedName("is_renew")
        private int is_renew;
        @SerializedName("is_with")
        private int is_with;
        /**
         * Unlike the String prices above, disPrice is an int, so a fractional dis_price can't be
         * held here.
         */
        @SerializedName("dis_price")
        private int disPrice;

        @SerializedName("agree_content")
        private String agree_content;

        @SerializedName("pay_button_text")
        private String pay_button_text;

        /**
         * Using value = is the same as the single-argument form used on the other fields.
         */
        @SerializedName(value = "is_only_with")
        private int is_only_with;

        @SerializedName("is_def")
        private int is_def;

        public int getIs_only_with() {
            return is_only_with;
        }

        public void setIs_only_with(int is_only_with) {
            this.is_only_with = is_only_with;
        }

        public int getIs_def() {
            return is_def;
        }

        public String getPay_button_text() {
            return pay_button_text;
        }

        public void setPay_button_text(String pay_button_text) {
            this.pay_button_text = pay_button_text;
        }

        public String getAgree_content() {
            return agree_content;
        }

        public void setAgree_content(String agree_content) {
            this.agree_content = agree_content;
        }

        public void setIs_def(int is_def) {
            this.is_def = is_def;
        }

        /**
         * getcText/setcText and getCText/setCText further down all reach the single field cText,
         * so either spelling reads and writes the same value.
         */
        public String getcText() {
            return cText;
        }

        public void setcText(String cText) {
            this.cText = cText;
        }

        /**
         * As with cText, getcHot/setcHot and getCHot/setCHot share the one field cHot.
         */
        public String getcHot() {
            return cHot;
        }

        public void setcHot(String cHot) {
            this.cHot = cHot;
        }

        public int getIs_with() {
            return is_with;
        }

        public void setIs_with(int is_with) {
            this.is_with = is_with;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPingyin() {
            return pingyin;
        }

        public void setPingyin(String pingyin) {
            this.pingyin = pingyin;
        }

        /**
         * Returns the raw String; an empty or null price reaches the caller unchanged.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public int getDisPrice() {
            return disPrice;
        }

        public void setDisPrice(int disPrice) {
            this.disPrice = disPrice;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getOriginalPriceStatus() {
            return originalPriceStatus;
        }

        public void setOriginalPriceStatus(int originalPriceStatus) {
            this.originalPriceStatus = originalPriceStatus;
        }

        public String getCouponText() {
            return couponText;
        }

        public void setCouponText(String couponText) {
            this.couponText = couponText;
        }

        public String getCText() {
            return cText;
        }

        public void setCText(String cText) {
            this.cText = cText;
        }

        public String getCouponCText() {
            return couponCText;
        }

        public void setCouponCText(String couponCText) {
            this.couponCText = couponCText;
        }

        public String getPriceSlogan() {
            return priceSlogan;
        }

        public void setPriceSlogan(String priceSlogan) {
            this.priceSlogan = priceSlogan;
        }

        public String getCouponPriceSlogan() {
            return couponPriceSlogan;
        }

        public void setCouponPriceSlogan(String couponPriceSlogan) {
            this.couponPriceSlogan = couponPriceSlogan;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getTimeUnit() {
            return timeUnit;
        }

        public void setTimeUnit(String timeUnit) {
            this.timeUnit = timeUnit;
        }

        /**
         * Returns the flag as sent; 0 also results when is_default is absent, so absence and an
         * explicit 0 look alike.
         */
        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public String getCHot() {
            return cHot;
        }

        public void setCHot(String cHot) {
            this.cHot = cHot;
        }
    }

    /**
     * Holds the payment page links of a plan: h5PayUrl from h5_pay_url and h5PayUrlIssue from
     * h5_pay_url_issue, each null when its key is missing.
     */
    public static class PayUrlBean {

        @SerializedName("h5_pay_url")
        private String h5PayUrl;
        @SerializedName("h5_pay_url_issue")
        private String h5PayUrlIssue;

        public String getH5PayUrlIssue() {
            return h5PayUrlIssue;
        }

        public void setH5PayUrlIssue(String h5PayUrlIssue) {
            this.h5PayUrlIssue = h5PayUrlIssue;
        }

        public String getH5PayUrl() {
            return h5PayUrl;
        }

        public void setH5PayUrl(String h5PayUrl) {
            this.h5PayUrl = h5PayUrl;
        }
    }
}
