/*
 * Holds the volume, speed and tone limits and defaults for speech synthesis, plus the speaker ids
 * that can be passed as the speaker parameter.
 */
package com.lb.recordIdentify.baiduHc.common;

/**
 * @Description 百度语音合成定义的常量
 */

public interface BaiduTTSConstant {
    int max_volume = 15;
    int max_speed = 15;
    int max_tone = 15;

    int normal_volume = 5;
    int normal_speed = 5;
    int normal_tone = 5;

    //发声人常量
    int PARAM_SPEAKER_0 = 0;
    int PARAM_SPEAKER_1 = 1;
    int PARAM_SPEAKER_106 = 106;
    int PARAM_SPEAKER_111 = 111;
}
