/*
 * Carries one string, mark_id, which stays null unless set.
 */
package com.mp.common.bean;

public class MarkBean {

    String mark_id;

    public String getMark_id() {
        return mark_id;
    }

    public void setMark_id(String mark_id) {
        this.mark_id = mark_id;
    }
}
