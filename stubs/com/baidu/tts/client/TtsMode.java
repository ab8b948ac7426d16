// Stand-in for the Baidu TTS SDK (com.baidu.tts): engine mode. All modes synthesize locally here.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE, OFFLINE, MIX
}
