/*
 * Integer constants for recognition states: ready, start, stop, cancel, error, three pause
 * variants and a volume-change code, each with a distinct value.
 */
package com.lb.recordIdentify.aliRecord;

/**
 * 识别状态
 */
public interface AliRecogStatus {
    /**准备为识别*/
    int RECOG_READY = 1;
    /**开始识别*/
    int RECOG_START = 2;
    /**结束识别*/
    int RECOG_STOP = 4;
    /** 取消识别*/
    int RECOG_CANEL = 5;
    /** 识别异常*/
    int RECOG_ERROR = 6;
    /** 存在暂停的识别状态*/
    int  RECOG_PAUSE = 7;
    int  RECOG_PAUSE_TEMP = 9;
    int  RECOG_PAUSE_FINAL = 10;
    /** 语音音量变化*/
    int  RECOG_VOICE_VOLUME = 11;



}
