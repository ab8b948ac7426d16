/*
 * Holds one order number, and its setter returns the object so calls can be chained.
 */
package com.service.moor.chat.model;

public class OrderInfoParams {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public OrderInfoParams setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

}
