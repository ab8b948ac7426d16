/*
 * A plain data holder for one price package within a plan. It carries display texts such as
 * slogans and coupon texts, and its price figures are kept as strings: price, original_price,
 * coupon_price and dis_price. Only level and original_price_status are ints. Getters return fields
 * unchanged, so any parsing or formatting of the string prices is left to callers.
 */
package com.lb.recordIdentify.app.pay.plan;

public class PricePackage {

    public String name;
    public int level;
    public String price;
    public String original_price;
    public String price_unit;
    public String price_slogan;
    public String c_text;
    public String coupon_price;
    public String dis_price;
    public String time;
    public String time_unit;
    public String pingyin;
    public String coupon_price_slogan;
    public int original_price_status;
    public String coupon_text;
    public String coupon_c_text;

    public String getCoupon_c_text() {
        return coupon_c_text;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice_unit() {
        return price_unit;
    }

    public String getPrice_slogan() {
        return price_slogan;
    }

    public String getC_text() {
        return c_text;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getDis_price() {
        return dis_price;
    }

    public String getTime() {
        return time;
    }

    public String getTime_unit() {
        return time_unit;
    }

    public String getPingyin() {
        return pingyin;
    }

    public String getCoupon_price_slogan() {
        return coupon_price_slogan;
    }

    public int getOriginal_price_status() {
        return original_price_status;
    }

    public String getCoupon_text() {
        return coupon_text;
    }
}
