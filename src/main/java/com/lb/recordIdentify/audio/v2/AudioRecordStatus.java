/*
 * Integer status codes that AudioRecordManager stores in its status field and passes to the
 * listener's recordStatus callback.
 */
package com.lb.recordIdentify.audio.v2;

public interface AudioRecordStatus
{
    int STATUS_AUDIO_RECORD_NORMAL = 0;//默认
    int STATUS_AUDIO_RECORD_READY = 1;//准备完毕
    int STATUS_AUDIO_RECORD_START = 2;//开始录音
    int STATUS_AUDIO_RECORD_PAUSE = 3;//外界暂停录音
    int STATUS_AUDIO_RECORD_PAUSE_ACTION = 4;//内部暂停录音
    int STATUS_AUDIO_RECORD_STOP = 5;//外部停止录音
    int STATUS_AUDIO_RECORD_STOP_ACTION = 6;//内部停止录音
    int STATUS_AUDIO_RECORD_ERROR = 7;//录音异常
}
