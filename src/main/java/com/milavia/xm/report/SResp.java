package com.milavia.xm.report;

/**
 * A successful response: its HTTP code and body.
 */
public class SResp {
    private final int code;
    private final String body;

    public SResp(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }
}
