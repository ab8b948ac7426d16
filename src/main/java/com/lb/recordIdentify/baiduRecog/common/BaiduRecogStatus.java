package com.lb.recordIdentify.baiduRecog.common;

/**
 * Numbering differs from BaiduRecogHelper's status constants, so the two sets are not
 * interchangeable.
 */
public interface BaiduRecogStatus {
    int RECOG_READY=1;//百度语音识别准备
    int RECOG_START=2;//百度语音识别开始
    int RECOG_STOP_ACTION=3;//手动点击暂停识别完成
    int RECOG_STOP=4;//说话结束完成识别
    int RECOG_CANEL=5;//百度语音识别取消
    int RECOG_ERROR=6;//百度语音识别错误
    int RECOG_PAUSE=7;//暂停
    int RECOG_PAUSE_ACTION=8;//手动点击暂停识别完成


}
