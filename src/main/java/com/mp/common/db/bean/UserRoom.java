/*
 * Row object for the stored user: one field per column, with getters and setters and no logic.
 * Nothing here keeps vip_times_used within vip_times, checks the date strings or requires any
 * field but the id.
 */
package com.mp.common.db.bean;

/**
 * The signed-in user as kept in USER_INFOR. The id is the server's user id and the primary key, so
 * it is always set before a row is saved.
 */
public class UserRoom {
    private long id;
    private String name;
    private String nickname;
    private String avatar;
    private int sex;
    private int vip_level;
    /**
     * Start and end are plain strings, so comparing them or testing for expiry needs parsing
     * first; this class fixes no format for them.
     */
    private String vip_start;
    private String vip_end;
    /**
     * Kept in the same row as the profile, so saving this row also saves the session token, and
     * deleting the row removes it.
     */
    private String token;
    private String user_no;
    /**
     * Uses already spent out of vip_times.
     */
    private int vip_times_used;
    /**
     * Total uses granted. The remaining uses are vip_times minus vip_times_used, e.g. 10 and 3
     * leave 7.
     */
    private int vip_times;
    private String h5_pay_url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public String getVip_start() {
        return vip_start;
    }

    public void setVip_start(String vip_start) {
        this.vip_start = vip_start;
    }

    public String getVip_end() {
        return vip_end;
    }

    public void setVip_end(String vip_end) {
        this.vip_end = vip_end;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public int getVip_times_used() {
        return vip_times_used;
    }

    public void setVip_times_used(int vip_times_used) {
        // Takes any int, including a value above vip_times or below zero, so the remaining-uses
        // difference can come out negative.
        this.vip_times_used = vip_times_used;
    }

    public int getVip_times() {
        return vip_times;
    }

    public void setVip_times(int vip_times) {
        this.vip_times = vip_times;
    }

    public String getH5_pay_url() {
        return h5_pay_url;
    }

    public void setH5_pay_url(String h5_pay_url) {
        this.h5_pay_url = h5_pay_url;
    }
}
