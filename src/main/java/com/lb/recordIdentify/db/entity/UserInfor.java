/*
 * Plain entity holding one USER_INFOR row; its public fields can be used directly or through the
 * getters and setters that UserInforDao calls in bindValues and readEntity.
 */
package com.lb.recordIdentify.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The signed-in account as the server sends it (JSON field names kept) and as it is stored in
 * the USER_INFOR table; UserDao keeps at most one row.
 */
@Entity
public class UserInfor {
    /**
     * Null until the row is inserted; UserInforDao then sets it to the row id, and a null id is
     * bound as NULL so SQLite picks one.
     */
    @Id
    public Long id;
    public String user_no;
    public String token;
    public String avatar;
    /**
     * The int fields map to NOT NULL columns, so an unset value is stored as 0 rather than NULL.
     */
    public int vip_level;
    public String vip_end;
    public int vip_times;
    public int vip_times_used;

    /**
     * Argument order follows the column order, which UserInforDao's readEntity relies on when it
     * builds an entity from a cursor.
     */
    public UserInfor(Long id, String user_no, String token, String avatar, int vip_level,
            String vip_end, int vip_times, int vip_times_used) {
        this.id = id;
        this.user_no = user_no;
        this.token = token;
        this.avatar = avatar;
        this.vip_level = vip_level;
        this.vip_end = vip_end;
        this.vip_times = vip_times;
        this.vip_times_used = vip_times_used;
    }

    /**
     * Leaves id null and the int fields 0; the object can then be filled through the setters.
     */
    public UserInfor() {
    }

    @Override
    public String toString() {
        // Prints every field except token.
        return "UserInfor{" +
                "id=" + id +
                ", user_no='" + user_no + '\'' +
                ", avatar='" + avatar + '\'' +
                ", vip_level=" + vip_level +
                ", vip_end='" + vip_end + '\'' +
                ", vip_times=" + vip_times +
                ", vip_times_used=" + vip_times_used +
                '}';
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUser_no() {
        return this.user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getVip_level() {
        return this.vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public String getVip_end() {
        return this.vip_end;
    }

    public void setVip_end(String vip_end) {
        this.vip_end = vip_end;
    }

    public int getVip_times() {
        return this.vip_times;
    }

    public void setVip_times(int vip_times) {
        this.vip_times = vip_times;
    }

    public int getVip_times_used() {
        return this.vip_times_used;
    }

    public void setVip_times_used(int vip_times_used) {
        this.vip_times_used = vip_times_used;
    }
}
