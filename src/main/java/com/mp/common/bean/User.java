/*
 * A copy of the account record that can hardly be changed: only token and loginType have setters.
 * Every other field keeps what the object was built with, which is 0 or null for any field never
 * filled.
 */
package com.mp.common.bean;

/**
 * The signed-in account as the server sends it (guest, phone or WeChat login).
 */
public class User {
    private int id;
    private String userNo;
    private String name;
    private String nickname;
    private String avatar;
    private String phone;
    private String deviceNo;
    private String token;
    private int loginType;
    private int isBindPhone;
    private int vipLevel;
    private String vipEnd;
    /**
     * A string, unlike the int vipLevel, so any arithmetic on the remaining days needs parsing
     * first.
     */
    private String vip_remain_day;

    public int getId() {
        return id;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getToken() {
        return token;
    }

    /**
     * Replaces only the token; every other field is left as it was.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getIsBindPhone() {
        return isBindPhone;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getVipEnd() {
        return vipEnd;
    }

    public String getVip_remain_day() {
        return vip_remain_day;
    }


}
