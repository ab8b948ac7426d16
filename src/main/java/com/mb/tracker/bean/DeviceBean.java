/*
 * Plain holder for device, app, user and channel details together with the list of Event records
 * sent along with them. Every field starts out null, or 0 for versionCode, until its setter is
 * called, and nothing checks or derives any value here.
 */
package com.mb.tracker.bean;

import com.mb.tracker.db.Event;

import java.util.List;

/**
 * The record sent with each upload: who and what device produced the events, then the events.
 */
public class DeviceBean {
    private String oaID;
    private String androidID;
    private String versionName;
    /**
     * The only numeric field; left at 0 when it is never set.
     */
    private int versionCode;
    private String channel;
    private String productNum;
    private String phoneBrand;
    private String phoneModel;
    private String phoneRelease;
    private String userId;
    private String appName;
    /**
     * The events carried by this record; stays null until setEventBeans is called.
     */
    private List<Event> eventBeans;

    public String getOaID() {
        return oaID;
    }

    public void setOaID(String oaID) {
        this.oaID = oaID;
    }

    public String getAndroidID() {
        return androidID;
    }

    public void setAndroidID(String androidID) {
        this.androidID = androidID;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getPhoneRelease() {
        return phoneRelease;
    }

    public void setPhoneRelease(String phoneRelease) {
        this.phoneRelease = phoneRelease;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public List<Event> getEventBeans() {
        return eventBeans;
    }

    /**
     * Stores the list it is given itself, so later changes to that list show through this record.
     */
    public void setEventBeans(List<Event> eventBeans) {
        this.eventBeans = eventBeans;
    }
}
