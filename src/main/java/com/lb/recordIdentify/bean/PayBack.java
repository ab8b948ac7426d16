/*
 * Pairs an order record with a user record in one object; both fields start null.
 */
package com.lb.recordIdentify.bean;

import com.lb.recordIdentify.db.entity.UserInfor;

public class PayBack {
    public OrderInfor order;
    public UserInfor user;
}
