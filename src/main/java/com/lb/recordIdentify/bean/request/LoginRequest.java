package com.lb.recordIdentify.bean.request;

/**
 * Body of the older login request: type 2 = mobile number and SMS code, type 3 = WeChat login
 * with the code the provider returned (third_code).
 */
public class LoginRequest {
    public String mobile;
    public int type;
    public String code;
    public String third_code;

    public LoginRequest() {
    }

    public LoginRequest(String phone, int type, String code) {
        this.mobile = phone;
        this.type = type;
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getThird_code() {
        return third_code;
    }

    public void setThird_code(String third_code) {
        this.third_code = third_code;
    }
}
