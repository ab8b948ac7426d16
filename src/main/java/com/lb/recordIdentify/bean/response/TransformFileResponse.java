package com.lb.recordIdentify.bean.response;

import com.lb.recordIdentify.bean.TransformFileBean;

/** Answer of the text export (file transform) request: code 200 and the produced file. */
public class TransformFileResponse {
    public int code;
    public String message;
    public TransformFileBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public TransformFileBean getData() {
        return data;
    }
}
