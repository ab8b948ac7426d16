package com.lb.recordIdentify.bean.response;

import com.lb.recordIdentify.api.UserLevelConfig;

import java.util.List;

/**
 * Answer of the VIP level list request: code 200 and the levels.
 */
public class UserLevelListResponse {
    public int code;
    public String message;
    public List<UserLevelConfig> data;

    public int getCode() {
        return code;
    }

    public List<UserLevelConfig> getData() {
        return data;
    }
}
