package com.mp.common.audio;

import java.util.List;

/**
 * 描述:音频录制回调
 */
public interface AudioRecordListener {

    /**
     * 音频流
     * @param buffer
     */
    void audioData(byte[] buffer, long duration);

    /**
     * 当前录音状态回调
     * @param status
     */
    void recordStatus(int status);

    /**
     * 录音停止结束回调
     */
    void recordFinish(List<String> recordList);

    /**
     * 未预料到的异常情况下录音中断
     */
    void unExceptionInterrupt();
}
