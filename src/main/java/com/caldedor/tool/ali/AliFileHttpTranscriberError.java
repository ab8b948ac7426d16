/*
 * Maps status codes from the transcription reply to user-facing messages, and shows each known
 * message as a toast as a side effect of the lookup. Codes that are not listed get an empty string
 * and no toast.
 */
package com.caldedor.tool.ali;

import com.mp.common.utils.ToastUtil;

public class AliFileHttpTranscriberError {

    /**
     * Both 5xxxxxxx codes share a single retry message, while each 4xxxxxxx code has its own
     * message.
     */
    public static final int FILE_TRANS_ERROR_CODE_50000000 = 50000000;
    public static final int FILE_TRANS_ERROR_CODE_50000001 = 50000001;

    public static final int FILE_TRANS_ERROR_CODE_40000001 = 40000001;
    public static final int FILE_TRANS_ERROR_CODE_40000005 = 40000005;
    public static final int FILE_TRANS_ERROR_CODE_40270001 = 40270001;
    public static final int FILE_TRANS_ERROR_CODE_40270002 = 40270002;
    public static final int FILE_TRANS_ERROR_CODE_40270003 = 40270003;
    public static final int FILE_TRANS_ERROR_CODE_40270004 = 40270004;

    /**
     * Example: 40000005 returns the too-many-requests message and shows it as a toast, while 12345
     * returns an empty string and shows nothing.
     */
    public static String getTransErrorMessageByCode(int code) {
        String errorMessage = "";
        switch (code) {
            case FILE_TRANS_ERROR_CODE_50000000:
            case FILE_TRANS_ERROR_CODE_50000001:
                errorMessage = "请稍后重试";
                ToastUtil.showToast(errorMessage);
                break;
            case FILE_TRANS_ERROR_CODE_40000001:
                errorMessage = "身份认证失败";
                ToastUtil.showToast(errorMessage);
                break;
            case FILE_TRANS_ERROR_CODE_40000005:
                errorMessage = "请求过多，请稍后重试";
                ToastUtil.showToast(errorMessage);
                break;
            case FILE_TRANS_ERROR_CODE_40270001:
                errorMessage = "不支持的音频格式";
                ToastUtil.showToast(errorMessage);
                break;
            case FILE_TRANS_ERROR_CODE_40270002:
                errorMessage = "无效的音频";
                ToastUtil.showToast(errorMessage);
                break;
            case FILE_TRANS_ERROR_CODE_40270003:
                errorMessage = "音频解码错误";
                ToastUtil.showToast(errorMessage);
                break;
            case FILE_TRANS_ERROR_CODE_40270004:
                errorMessage = "无有效音频流";
                ToastUtil.showToast(errorMessage);
                break;
            // An unmatched code leaves errorMessage empty, and that empty string is what callers
            // pass on to fileTransFail.
            default:
                break;
        }
        return errorMessage;
    }

}
