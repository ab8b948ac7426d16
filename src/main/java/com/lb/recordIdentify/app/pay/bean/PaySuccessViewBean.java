/*
 * Holds four text fields for a payment-success screen: order type, price, date and user id. All
 * are Strings, so price and date arrive already formatted, and each stays null until a caller sets
 * it.
 */
package com.lb.recordIdentify.app.pay.bean;

import androidx.databinding.ObservableField;

public class PaySuccessViewBean {

    private ObservableField<String> orderType = new ObservableField<>();
    private ObservableField<String> orderPrice = new ObservableField<>();
    private ObservableField<String> orderDate = new ObservableField<>();
    private ObservableField<String> userId = new ObservableField<>();

    public ObservableField<String> getOrderType() {
        return orderType;
    }

    public ObservableField<String> getOrderPrice() {
        return orderPrice;
    }

    public ObservableField<String> getOrderDate() {
        return orderDate;
    }

    public ObservableField<String> getUserId() {
        return userId;
    }
}
