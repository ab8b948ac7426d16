/*
 * A plain data holder for one VIP price entry tied to a channel. It exposes public fields
 * alongside matching getters. price and coupon_price are kept as strings, while dis_price is an
 * int.
 */
package com.lb.recordIdentify.app.pay.chanelprice;

/**
 * Getters return fields unchanged; no field is validated or defaulted beyond Java's zero and null.
 */
public class ChanelVIPPrice {

    public int id;
    public String name;
    public String price;
    public String product_num;
    public String time;
    public int cid;
    public String c_name;
    public int level;
    public String pingyin;
    public String coupon_price;
    public int dis_price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_num() {
        return product_num;
    }

    public String getTime() {
        return time;
    }

    public int getCid() {
        return cid;
    }

    public String getC_name() {
        return c_name;
    }

    public int getLevel() {
        return level;
    }

    public String getPingyin() {
        return pingyin;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public int getDis_price() {
        return dis_price;
    }
}
