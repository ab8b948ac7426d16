/*
 * Callbacks for speech recognition. They cover init failure, a permission check that returns a
 * boolean, status codes, volume and elapsed time, interim and final text (one overload also takes
 * the recording time) and raw audio bytes.
 */
package com.lb.recordIdentify.aliRecord;

/**
 * 语音识别回调
 */

public interface AliRecognizerHelperListener {
    /** 初始化识别失败*/
    void initRecogFaile();
    /** 是否拥有权限*/
    boolean isHasePermission(String[] error_items);
    /** 识别状态*/
    void recogStatus(int status);
    /**音量变化*/
    void recogVolume(int volume);
    void recogTime(long time);
    /**实时结果*/
    void recogTempResult(String tempResult);
    /**最终结果*/
    void recogFinalResult(String finalResult);
    /**最终结果 */
    void recogFinalResult(String finalResult,long recordTime);
    /** 录音数据*/
    void recogData(byte[] data);
}
