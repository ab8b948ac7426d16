/*
 * Request body holding a phone number and its code; the constructor stores both unchanged.
 */
package com.lb.recordIdentify.bean.request;

public class BindRequest {
    public BindRequest(String phoneNum, String phoneCode) {
        phone_num = phoneNum;
        code = phoneCode;
    }

    public String phone_num;//手机号
    public String code;
}
