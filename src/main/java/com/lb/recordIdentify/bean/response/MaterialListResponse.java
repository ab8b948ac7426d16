package com.lb.recordIdentify.bean.response;

import com.lb.recordIdentify.app.txToSpeech.bean.MaterialTypeDetail;

import java.util.List;

/** Answer of the text-to-speech material list request: code 200 and the materials. */
public class MaterialListResponse {
    public int code;
    public String message;
    public List<MaterialTypeDetail> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<MaterialTypeDetail> getData() {
        return data;
    }
}
