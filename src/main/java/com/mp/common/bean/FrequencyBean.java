/*
 * Carries one int, is_use, which stays 0 unless set.
 */
package com.mp.common.bean;

public class FrequencyBean {

    int is_use;

    public int getIs_use() {
        return is_use;
    }

    public void setIs_use(int is_use) {
        this.is_use = is_use;
    }
}
