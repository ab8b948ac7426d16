/*
 * Plain data holder for one order's number, price, payment fields and VIP period, with no methods
 * or checks.
 */
package com.lb.recordIdentify.bean;

public class OrderInfor {
    public String order_no;
    public double order_price;
    public String pay_time;
    public String pay_type;
    public String vip_end;
    public String vip_level;
    public String vip_name;
    public String vip_start;
}
