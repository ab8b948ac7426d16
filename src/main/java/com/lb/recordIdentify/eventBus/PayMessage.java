/*
 * Payment type and result codes, both fixed at construction with no setters; toString shows both
 * values.
 */
package com.lb.recordIdentify.eventBus;

/***
 * 支付结果
 */
public class PayMessage {

    @Override
    public String toString() {
        return "PayMessage{" +
                "payType=" + payType +
                ", payResult=" + payResult +
                '}';
    }

    private int payType;
    private int payResult;

    public PayMessage(int payType, int payResult) {
        this.payType = payType;
        this.payResult = payResult;
    }

    public int getPayType() {
        return payType;
    }

    public int getPayResult() {
        return payResult;
    }
}
