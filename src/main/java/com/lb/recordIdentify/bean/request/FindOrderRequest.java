/*
 * Request body carrying one order number, set by the constructor.
 */
package com.lb.recordIdentify.bean.request;

public class FindOrderRequest {

    public FindOrderRequest(String orderNum) {
        order_no = orderNum;
    }

    public String order_no;
}
