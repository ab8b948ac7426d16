package com.mp.common.utils;

/**
 * Outcome of a WeChat authorisation: the auth code, a failure with its code, or a cancel.
 */
public interface IWxLoginCallback {
    void success(String code);

    void failed(int code, String msg);

    void cancel();
}
