package com.lb.recordIdentify.bean.response;

import com.lb.recordIdentify.aliRecord.config.AliFunConfig;

import java.util.List;

/**
 * Answer of the Ali account config request: code 200 and one config per function type.
 */
public class AliAppKeyConfigResponse {
    public int code;
    public String message;
    public List<AliFunConfig> data;

    public int getCode() {
        return code;
    }

    public List<AliFunConfig> getData() {
        return data;
    }
}
