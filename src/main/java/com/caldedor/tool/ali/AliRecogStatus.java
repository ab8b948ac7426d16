/*
 * Integer state codes passed to recogStatus. The values are not contiguous (3 and 8 are unused),
 * so compare them by constant and not by numeric range.
 */
package com.caldedor.tool.ali;

public interface AliRecogStatus {
    /**
     * 等待初始化
     */
    int RECOG_READY = 1;

    /**
     * 开始录制
     */
    int RECOG_START = 2;

    /**
     * 暂停录制
     */
    int RECOG_PAUSE = 7;

    /**
     * 录制结束
     */
    int RECOG_STOP = 4;

    /**
     * 录制取消
     */
    int RECOG_CANEL = 5;

    /**
     * 录制错误
     */
    int RECOG_ERROR = 6;

    // 临时暂停
    int RECOG_PAUSE_TEMP = 9;


    // 正式暂停
    int RECOG_PAUSE_FINAL = 10;


    // 语音音量
    int RECOG_VOICE_VOLUME = 11;

}
