package com.mp.common.audio;

/**
 * Recording lifecycle contract. startRecord reports through its boolean return value.
 */
public interface IAudioRecord {

    //开始录音
    boolean startRecord();

    //暂停录音
    void pauseRecord();

    //结束录音
    void stopRecord();

    //释放资源
    void release();

}
