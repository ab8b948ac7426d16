/*
 * Carries customer settings read from JSON by Gson, each field reachable through an unchecked
 * getter and setter. The @SerializedName keys map snake_case names onto camelCase fields;
 * productNum has none, so its key is the field name itself.
 */
package com.mc.mine.bean;

import com.google.gson.annotations.SerializedName;

public class CustomerBean {

    @SerializedName("app_id")
    private String appId;
    @SerializedName("app_secret")
    private String appSecret;
    /**
     * The JSON key is the Java keyword switch, hence the field name switchX; a missing key leaves
     * it at 0.
     */
    @SerializedName("switch")
    private int switchX;
    private String productNum;


    @SerializedName("wx_url")
    private String wxUrl;

    public String getWxUrl() {
        return wxUrl;
    }

    public void setWxUrl(String wxUrl) {
        this.wxUrl = wxUrl;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public int getSwitchX() {
        return switchX;
    }

    public void setSwitchX(int switchX) {
        this.switchX = switchX;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }
}
