/*
 * Request body carrying a phone number and an int type, both set by the constructor.
 */
package com.lb.recordIdentify.bean.request;

public class SendCodeRequest {
    public String phone_num;//手机号
    public int type;

    /**
     * Takes the type first and then the phone number, which is the reverse of the field order.
     */
    public SendCodeRequest(int type, String phoneNumber) {
        this.type = type;
        phone_num = phoneNumber;
    }
}
