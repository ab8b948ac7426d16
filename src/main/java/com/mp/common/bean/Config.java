/*
 * Groups several Gson-mapped sections of one configuration response: integer show flags, the
 * nested HomeDialogBean, VipExitDialog and UpdateApkBean objects, a help URL and a device number.
 * Gson fills the private fields by their @SerializedName keys, so the accessors only matter to
 * code that reads or builds the object later. A missing int key leaves 0 and a missing object or
 * string key leaves null. A show flag can therefore be nonzero while the matching nested object is
 * still null, because nothing in the class ties the two together.
 */
package com.mp.common.bean;

import com.google.gson.annotations.SerializedName;

public class Config {
    /**
     * Kept as a raw int; this class gives its values no meaning, so whatever number the JSON
     * carries comes back unchanged from the getter.
     */
    @SerializedName("showHomeDialog")
    private int showHomeDialog;
    @SerializedName("homeDialog")
    private HomeDialogBean homeDialog;
    @SerializedName("showVipExitDialog")
    private int showVipExitDialog;
    @SerializedName("vipExitDialog")
    private VipExitDialog vipExitDialog;
    @SerializedName("showSplashAD")
    private int showSplashAD;
    @SerializedName("helpUrl")
    private String helpUrl;
    /**
     * The Java name differs from the JSON key: the annotation keeps the underscore key "device_no"
     * while code uses deviceNo.
     */
    @SerializedName("device_no")
    private String deviceNo;

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }
    /**
     * This field is declared after the deviceNo accessors, but Gson matches fields by key, so
     * their order in the class has no effect on parsing.
     */
    @SerializedName("updateApk")
    private UpdateApkBean updateApk;

    public UpdateApkBean getUpdateApk() {
        return updateApk;
    }

    public void setUpdateApk(UpdateApkBean updateApk) {
        this.updateApk = updateApk;
    }

    public int getShowHomeDialog() {
        return showHomeDialog;
    }

    public void setShowHomeDialog(int showHomeDialog) {
        this.showHomeDialog = showHomeDialog;
    }

    public HomeDialogBean getHomeDialog() {
        return homeDialog;
    }

    public void setHomeDialog(HomeDialogBean homeDialog) {
        this.homeDialog = homeDialog;
    }

    public int getShowVipExitDialog() {
        return showVipExitDialog;
    }

    public void setShowVipExitDialog(int showVipExitDialog) {
        this.showVipExitDialog = showVipExitDialog;
    }

    public VipExitDialog getVipExitDialog() {
        return vipExitDialog;
    }

    public void setVipExitDialog(VipExitDialog vipExitDialog) {
        this.vipExitDialog = vipExitDialog;
    }

    public int getShowSplashAD() {
        return showSplashAD;
    }

    public void setShowSplashAD(int showSplashAD) {
        this.showSplashAD = showSplashAD;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    /**
     * Three free-text strings with no shared rule; each is null if its key is missing from the
     * JSON.
     */
    public static class HomeDialogBean {
        @SerializedName("txt1")
        private String txt1;
        @SerializedName("txt2")
        private String txt2;
        @SerializedName("txt3")
        private String txt3;

        public String getTxt1() {
            return txt1;
        }

        public void setTxt1(String txt1) {
            this.txt1 = txt1;
        }

        public String getTxt2() {
            return txt2;
        }

        public void setTxt2(String txt2) {
            this.txt2 = txt2;
        }

        public String getTxt3() {
            return txt3;
        }

        public void setTxt3(String txt3) {
            this.txt3 = txt3;
        }
    }

    /**
     * Mixes numeric and text types. level, dis_price, original_price_status, is_default and is_hot
     * are ints that default to 0, while every price, time, unit and label field is a String. Any
     * arithmetic on prices therefore needs a null check and parsing by the caller.
     */
    public static class VipExitDialog {
        @SerializedName("level")
        private int level; //等级
        @SerializedName("name")
        private String name; //会员等级名称
        @SerializedName("c_text")
        private String cText; //输出内容
        @SerializedName("pingyin")
        private String pingyin; //拼音
        @SerializedName("c_hot")
        private String cHot; //会员备注
        @SerializedName("price")
        private String price; //会员原始定价
        /**
         * Unlike the String price fields around it, this is an int, so a fractional JSON number
         * cannot be stored here. Changing its type would change what the JSON must contain.
         */
        @SerializedName("dis_price")
        private int disPrice; //折扣
        @SerializedName("coupon_price")
        private String couponPrice; //会员优惠价格
        @SerializedName("price_unit")
        private String priceUnit; //价格单位
        @SerializedName("time")
        private String time; //时间
        @SerializedName("time_unit")
        private String timeUnit; //时间单位
        @SerializedName("original_price")
        private String originalPrice; //原(划线价格)
        /**
         * Kept apart from originalPrice: nothing here derives the flag from the price, so a
         * struck-through price string can exist while the flag is 0.
         */
        @SerializedName("original_price_status")
        private int originalPriceStatus; //是否开启划线
        @SerializedName("coupon_text")
        private String couponText; //优惠券文字
        @SerializedName("coupon_c_text")
        private String couponCText;
        /**
         * An int flag that defaults to 0 when the key is missing, so an absent key reads the same
         * as an explicit 0.
         */
        @SerializedName("is_default")
        private int isDefault;
        @SerializedName("is_hot")
        private int isHot; //是否显示热门标签

        @SerializedName("price_slogan")
        private String priceSlogan; //原始标签
        @SerializedName("coupon_price_slogan")
        private String couponPriceSlogan; //优惠券标签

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

        /**
         * The accessor capitalises the C of cText, so the accessor name differs from both the
         * field and the "c_text" key. Gson reads only the key and the field.
         */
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

        /**
         * Follows the same pattern as the cText accessors: Gson fills cHot from "c_hot" and never
         * calls this getter.
         */
        public String getCHot() {
            return cHot;
        }

        public void setCHot(String cHot) {
            this.cHot = cHot;
        }
    }

    /**
     * Carries three values, version_code, forceUpdate and updateUrl, with no logic of its own; any
     * comparison with the installed version happens in the caller.
     */
    public static class UpdateApkBean {
        /**
         * Defaults to 0 when absent. For example, a check such as getVersionCode() > installed is
         * then false for any installed code of 1 or more.
         */
        @SerializedName("version_code")
        private int versionCode;
        /**
         * An int rather than a boolean, so the JSON has to carry a number; a true or false value
         * would not fit this field.
         */
        @SerializedName("forceUpdate")
        private int forceUpdate;
        @SerializedName("updateUrl")
        private String updateUrl;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }
    }
}
