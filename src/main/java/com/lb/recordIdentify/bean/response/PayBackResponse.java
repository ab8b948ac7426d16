package com.lb.recordIdentify.bean.response;

import com.lb.recordIdentify.bean.PayBack;

/** Answer of the pay attribution (pay back) requests: code 200 and the result. */
public class PayBackResponse {
    public int code;
    public String message;
    public PayBack data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PayBack getData() {
        return data;
    }
}
