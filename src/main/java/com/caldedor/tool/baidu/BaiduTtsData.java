/*
 * Builds the engine parameter map for speaker, volume, speed and pitch, each converted to its
 * decimal string; for example, volume 15 becomes "15". BaiduTTSHelper.setParams writes the entries
 * in HashMap iteration order, which is not specified.
 */
package com.caldedor.tool.baidu;

import com.baidu.tts.client.SpeechSynthesizer;

import java.util.HashMap;
import java.util.Map;

public class BaiduTtsData {
    public static Map<String, String> getParams(int speaker,int volume,int speed,int pitch){
        Map<String, String> params = new HashMap<String, String>();
        // 设置发音人
        params.put(SpeechSynthesizer.PARAM_SPEAKER, speaker + "");
        // 设置合成的音量
        params.put(SpeechSynthesizer.PARAM_VOLUME, volume + "");
        // 设置合成的语速
        params.put(SpeechSynthesizer.PARAM_SPEED, speed + "");
        // 设置合成的语调
        params.put(SpeechSynthesizer.PARAM_PITCH, pitch + "");
        return params;
    }
}
