/*
 * Holds shared recognition settings: the temporary PCM path under the storage directory, the
 * runtime permission list, the flash transcription URL, account key fields and a lookup from
 * service error codes to Chinese messages.
 */
package com.lb.recordIdentify.aliRecord.common;

import android.Manifest;

import com.lb.recordIdentify.storage.StorageUtil;

public class RecogConstants {
    //百度语音识别临时pcm文件
    public final static String BAIDU_SPEECH_RECOG_TEMP_PCM_FILE =StorageUtil.getStorageDir() +"/tempBaiduPcm.pcm";
    public static final String[] permissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE

    };

    //阿里云录音识别
    public static final String aliFileTranscibleUrl = com.lb.recordIdentify.api.ApiUrl.BASE_URL + "ali/flash";
    /**
     * These fields are not final, so other code can assign the real values at runtime.
     */
    public static String ALI_ACCESS_KEY_ID ="YOUR_ACCESS_KEY_ID";
    public static String ALI_ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";

    //阿里录音识别错误表
    public static String transcriberErrorMessageByCode(int code, String defaultMessage) {
        // Codes not listed return defaultMessage unchanged; 50000001 falls through to share the
        // message of 50000000.
        switch (code) {
            case 40270003:
                defaultMessage = "音频解码错误";
                break;
            case 40270002:
                defaultMessage = "无效的音频";
                break;
            case 40270004:
                defaultMessage = "无有效音频流";
                break;
            case 50000001:
            case 50000000:
                defaultMessage = "服务识别错误";
                break;
        }
        return defaultMessage;
    }
}
