package com.lb.recordIdentify.bean.response;

import com.lb.recordIdentify.db.entity.UserInfor;

/**
 * Answer of the login and user-info requests: code 200 and the account.
 */
public class LoginResonse {
    public int code;
    public String message;
    public UserInfor data;

    public int getCode() {
        return code;
    }

    public UserInfor getData() {
        return data;
    }
}
