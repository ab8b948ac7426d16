package com.milavia.xm.report;

/**
 * A failed response: HTTP code (-1 when there was no answer) and the reason.
 */
public class EResp {
    private final int code;
    private final String message;

    public EResp(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
