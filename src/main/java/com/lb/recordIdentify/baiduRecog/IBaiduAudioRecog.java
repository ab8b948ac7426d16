package com.lb.recordIdentify.baiduRecog;

/**
 * Lifecycle operations for a speech-recognition session.
 */
public interface IBaiduAudioRecog {
    //开始
    void startRecog();
    //手动停止
    void stopRecog();
    //取消
    void canelRecog();
    //暂停
    void pauseRecog();
    //注销
    void release();
}
