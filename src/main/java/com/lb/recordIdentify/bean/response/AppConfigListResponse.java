package com.lb.recordIdentify.bean.response;

import com.lb.recordIdentify.api.AppImageConfig;

import java.util.List;

/** Answer of the app image/banner configuration request: code 200 and the configured images. */
public class AppConfigListResponse {
    public int code;
    public String message;
    public List<AppImageConfig> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<AppImageConfig> getData() {
        return data;
    }
}
