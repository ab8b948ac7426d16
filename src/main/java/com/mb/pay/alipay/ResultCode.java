/*
 * Names the Alipay status strings and turns a status into an int or a fixed message for the user.
 * Both lookups tolerate null input instead of throwing.
 */
package com.mb.pay.alipay;

/**
 * Alipay result status codes (the resultStatus strings of PayTask.payV2) and their meaning.
 */
public class ResultCode {

    public static final String CODE_SUCCESS = "9000";
    public static final String CODE_HANDLING = "8000";
    public static final String CODE_FAIL = "4000";
    public static final String CODE_REPEAT = "5000";
    public static final String CODE_CANCEL = "6001";
    public static final String CODE_NETWORK = "6002";
    public static final String CODE_UNKNOWN = "6004";

    /**
     * The status as a number; -1 when it is empty or not a number.
     */
    public static int getIntCodeByString(String code) {
        if (code == null) {
            return -1;
        }
        try {
            // Surrounding whitespace is trimmed before parsing, so " 9000 " gives 9000 while "abc"
            // falls to the catch and gives -1.
            return Integer.parseInt(code.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static String getTextByCode(String code) {
        if (code == null) {
            return "支付失败";
        }
        // The switch compares strings exactly, so "9000 " with a trailing space is not
        // CODE_SUCCESS and gets the default failure text.
        switch (code) {
            case CODE_SUCCESS:
                return "支付成功";
            case CODE_HANDLING:
                return "正在处理中，支付结果未知";
            case CODE_FAIL:
                return "订单支付失败";
            case CODE_REPEAT:
                return "重复请求";
            case CODE_CANCEL:
                return "用户中途取消";
            case CODE_NETWORK:
                return "网络连接出错";
            case CODE_UNKNOWN:
                return "支付结果未知";
            // Any status not listed above, like null, gets the same general failure text.
            default:
                return "支付失败";
        }
    }
}
