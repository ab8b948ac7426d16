package com.lb.recordIdentify.event;

/**
 * Result of a WeChat / Alipay payment, posted by the pay callbacks: result code 1 = paid.
 */
public class PayResultEvent {
    private final int resultCode;

    public PayResultEvent(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "PayResultEvent{resultCode=" + resultCode + '}';
    }
}
