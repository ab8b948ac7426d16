package com.lb.recordIdentify.bean.request;

/**
 * Carries a problem report: content, user id, an int VIP flag and a creation time string. It
 * offers getters, setters and two constructors.
 */
public class SendTestLogRequest {
    /**
     * 问题内容
     * */
    public String content;
    /**
     *uid
     * */
    public String uid;
    /**
     * 是否vip
     * */
    public int vip;
    /**
     * 日志创建时间
     * */
    public String create_time;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUid() {
        return uid;
    }

    public int getVip() {
        return vip;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    /**
     * Fills all four fields at once, and its arguments follow the field order: content, uid, vip,
     * create_time.
     */
    public SendTestLogRequest(String content, String uid, int vip, String create_time) {
        this.content = content;
        this.uid = uid;
        this.vip = vip;
        this.create_time = create_time;
    }

    /**
     * Leaves the three strings null and vip at 0; fill them through the setters.
     */
    public SendTestLogRequest() {

    }
}
