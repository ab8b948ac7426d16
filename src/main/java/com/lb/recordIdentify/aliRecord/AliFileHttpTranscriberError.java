/*
 * Maps numeric status codes from the file transcription service to Chinese user-facing messages.
 * AliFileHttpTranscriber.sendPost uses the translation when a reply is not a success. The
 * constants name the individual codes, and getTransErrorMessageByCode switches over them.
 */
package com.lb.recordIdentify.aliRecord;

public class AliFileHttpTranscriberError {

    /** 身份认证失败*/
    public static final int FILE_TRANS_ERROR_CODE_40000001 = 40000001;
    /** 请求过多*/
    public static final int FILE_TRANS_ERROR_CODE_40000005 = 40000005;
    /** 不支持的音频格式   检查音频格式                           */
    public static final int FILE_TRANS_ERROR_CODE_40270001 = 40270001;
    /** 无效的音频  检查音频的情况                                */
    public static final int FILE_TRANS_ERROR_CODE_40270002 = 40270002;
    /** 音频解码错误    检查音频的情况                                */
    public static final int FILE_TRANS_ERROR_CODE_40270003 = 40270003;
    /** 无有效音频流  检查音频的情况                                */
    public static final int FILE_TRANS_ERROR_CODE_40270004 = 40270004;
    /** 请稍后重试*/
    public static final int FILE_TRANS_ERROR_CODE_50000000 = 50000000;
    /** 请稍后重试*/
    public static final int FILE_TRANS_ERROR_CODE_50000001 = 50000001;

    /** 通过错误码转译*/
    public static String getTransErrorMessageByCode(int code){
        // A code that is not listed matches no case, so this initial empty message is what gets
        // returned.
        String message= "";
        switch (code){
            case FILE_TRANS_ERROR_CODE_40000001:
                message = "身份认证失败";
                break;
            case FILE_TRANS_ERROR_CODE_40000005:
                message = "请求过多，请稍后重试";
                break;
            case FILE_TRANS_ERROR_CODE_40270001:
                message = "不支持的音频格式";
                break;
            case FILE_TRANS_ERROR_CODE_40270002:
                message = "无效的音频";
                break;
            case FILE_TRANS_ERROR_CODE_40270003:
                message = "音频解码错误";
                break;
            case FILE_TRANS_ERROR_CODE_40270004:
                message = "无有效音频流";
                break;
            // Both server-side codes share one retry message through case fall-through.
            case FILE_TRANS_ERROR_CODE_50000000:
            case FILE_TRANS_ERROR_CODE_50000001:
                message = "请稍后重试";
                break;
        }
        return message;
    }

}
