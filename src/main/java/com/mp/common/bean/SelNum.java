package com.mp.common.bean;

/**
 * Gson fills the field from the key "is_use", not "num"; accessor names do not affect parsing.
 */
public class SelNum {

    // Exposed as "num" through the accessors.
    int is_use;

    public int getNum() {
        return is_use;
    }

    public void setNum(int is_use) {
        this.is_use = is_use;
    }
}
