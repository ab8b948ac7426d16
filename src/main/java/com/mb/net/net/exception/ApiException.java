package com.mb.net.net.exception;

/**
 * A failed request: the server's error code (or a local one such as "404" or "-1") and the message
 * to show.
 */
public class ApiException extends Exception {
    private final String code;
    private final String errorMsg;

    public ApiException(String code, String errorMsg) {
        super(errorMsg);
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public String getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "ApiException{code=" + code + ", msg=" + errorMsg + "}";
    }
}
