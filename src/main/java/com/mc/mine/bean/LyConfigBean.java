/*
 * Holds display texts, on/off statuses and prices from a JSON configuration, exposed through plain
 * getters and setters that store values without checks. The fields carry no @SerializedName, so
 * each JSON key must match a field name exactly, underscores included.
 */
package com.mc.mine.bean;

public class LyConfigBean {

    /**
     * Text fields stay null when their key is absent from the response.
     */
    private String ah_num;
    private String ah_text;
    private String vip_text;
    private String with_text;
    private String trial_det_text;
    private String five_det_text;
    /**
     * Status fields are plain ints; an absent key leaves 0, and no range is enforced.
     */
    private int with_pop_status;
    private int trial_det_status;
    /**
     * The trial price is a double, so a value such as 9.9 is kept whole, while five_det_price
     * below is an int and holds only whole numbers.
     */
    private double trial_det_price;
    private int five_det_status;
    private int five_det_price;

    public String getAh_num() {
        return ah_num;
    }

    public void setAh_num(String ah_num) {
        this.ah_num = ah_num;
    }

    public String getAh_text() {
        return ah_text;
    }

    public void setAh_text(String ah_text) {
        this.ah_text = ah_text;
    }

    public String getVip_text() {
        return vip_text;
    }

    public void setVip_text(String vip_text) {
        this.vip_text = vip_text;
    }

    public String getWith_text() {
        return with_text;
    }

    public String getFive_det_text() {
        return five_det_text;
    }

    public void setFive_det_text(String five_det_text) {
        this.five_det_text = five_det_text;
    }

    public String getTrial_det_text() {
        return trial_det_text;
    }

    public void setTrial_det_text(String trial_det_text) {
        this.trial_det_text = trial_det_text;
    }

    /**
     * setWith_text sits apart from getWith_text but writes the same field.
     */
    public void setWith_text(String with_text) {
        this.with_text = with_text;
    }

    public int getWith_pop_status() {
        return with_pop_status;
    }

    public void setWith_pop_status(int with_pop_status) {
        this.with_pop_status = with_pop_status;
    }

    public int getTrial_det_status() {
        return trial_det_status;
    }

    public void setTrial_det_status(int trial_det_status) {
        this.trial_det_status = trial_det_status;
    }

    public double getTrial_det_price() {
        return trial_det_price;
    }

    public void setTrial_det_price(double trial_det_price) {
        this.trial_det_price = trial_det_price;
    }

    public int getFive_det_status() {
        return five_det_status;
    }

    public void setFive_det_status(int five_det_status) {
        this.five_det_status = five_det_status;
    }

    public int getFive_det_price() {
        return five_det_price;
    }

    public void setFive_det_price(int five_det_price) {
        this.five_det_price = five_det_price;
    }
}
