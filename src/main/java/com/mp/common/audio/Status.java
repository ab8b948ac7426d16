package com.mp.common.audio;

/**
 * Recorder lifecycle states. Release and canel return the recorder to STATUS_NO_READY.
 */
public enum Status {
    // 未开始
    STATUS_NO_READY,
    // 预备
    STATUS_READY,
    // 录音
    STATUS_START,
    // 暂停
    STATUS_PAUSE,
    // 停止
    STATUS_STOP,
    // 错误
    STATUS_ERROR
}
