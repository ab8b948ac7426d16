/*
 * Holds fixed recognition settings: pid values (RECOG_PTH_ID is BaiduRecogHelper's default), the
 * credentials placed in its start parameters, a temporary pcm path, and the permissions checked
 * before the recognizer is created.
 */
package com.lb.recordIdentify.baiduRecog.common;

import android.Manifest;

import com.lb.recordIdentify.audio.AudioUtil;

/**
 * 百度语音识别常量类
 */
public class BaiduRecogConstants {
    public final static int RECOG_PTH_ID=1537;
    public final static int RECOG_PTH_ID_YC=1936;
    public final static int RECOG_ENGLISH_ID=17372;

    public final static String BAIDU_SPEECH_APP_ID="YOUR_BAIDU_APP_ID";
    public final static String BAIDU_SPEECH_APP_KEY="YOUR_BAIDU_APP_KEY";
    public final static String BAIDU_SPEECH_SECRET_KEY="YOUR_BAIDU_SECRET_KEY";

    /**
     * Built once when the class loads, from whatever AudioUtil.getRecordPcmPath() returns at that
     * time.
     */
    public static final String BAIDU_SPEECH_RECOG_TEMP_PCM_FILE = AudioUtil.getRecordPcmPath() + "/tempBaiduPcm.pcm";

    public static final String[] permissions={
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
}
