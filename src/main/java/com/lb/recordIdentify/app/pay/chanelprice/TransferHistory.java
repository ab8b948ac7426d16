/*
 * A plain data holder for one transfer record, linking a device user, a target user, a device
 * number and a product number.
 */
package com.lb.recordIdentify.app.pay.chanelprice;

public class TransferHistory {

    public int id;
    public int login_type;
    public int device_uid;
    public int to_uid;
    public String device_no;
    public String product_num;

    public int getId() {
        return id;
    }

    public int getLogin_type() {
        return login_type;
    }

    public int getDevice_uid() {
        return device_uid;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public String getDevice_no() {
        return device_no;
    }

    public String getProduct_num() {
        return product_num;
    }
}
