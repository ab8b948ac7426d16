/*
 * Turns speaker, volume, speed and tone integers into the string-valued parameter map the
 * synthesizer SDK expects, keyed by the SDK's own parameter constants.
 */
package com.lb.recordIdentify.baiduHc.common;

import com.baidu.tts.client.SpeechSynthesizer;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 合成语音所需要的参数对象
 */

public class BaiduTtsData {
    /**
     * 返回语音合成请求所需要的参数列表
     *
     * @param speaker
     * @param volume
     * @param speed
     * @param tone
     * @return
     */
    public static Map<String, String> getParams(int speaker, int volume, int speed, int tone) {
        // A new map is built on each call. For getParams(0, 5, 5, 5) the values become "0", "5",
        // "5" and "5", with no check against the limits in BaiduTTSConstant.
        Map<String, String> params = new HashMap<>();
        params.put(SpeechSynthesizer.PARAM_SPEAKER, speaker + "");
        params.put(SpeechSynthesizer.PARAM_VOLUME, volume + "");
        params.put(SpeechSynthesizer.PARAM_SPEED, speed + "");
        params.put(SpeechSynthesizer.PARAM_PITCH, tone + "");
        return params;
    }
}
