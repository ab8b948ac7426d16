package com.mb.pay.callback;

/**
 * Outcome of one payment.
 */
public interface IPayCallback {

    void success();

    void failed(int code, String message);

    void cancel();
}
