/*
 * Names a playback speed multiplier and passes the name and float value to the CommonDataBean
 * constructor.
 */
package com.lb.recordIdentify.bean.common;

/**
 * 播放音频的倍率
 * */
public class AudioSpeed extends CommonDataBean{
    public AudioSpeed(String name, float data) {
        super(name, data);
    }
}
