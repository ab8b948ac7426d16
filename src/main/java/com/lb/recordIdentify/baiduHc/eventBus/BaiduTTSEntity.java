/*
 * Carries one synthesis event over EventBus: a type code from the constants below, the utterance
 * id it belongs to and, for progress events, the progress the SDK reported. Subscribers switch on
 * getType() to tell file creation, save, error and progress events apart.
 */
package com.lb.recordIdentify.baiduHc.eventBus;

/**
 * @Description eventBus接收到的消息实体
 */

public class BaiduTTSEntity {
    //百度语音合成 SDK 初始化成功
    public static final int INIT_SUCCESS = 20;
    // 创建音频文件失败
    public static final int CREATE_AUDIO_FILE_FAIL = 21;
    //创建音频文件成功
    public static final int CREATE_AUDIO_FILE_SUCCESS = 22;
    /**
     * 保存音频文件错误
     */
    public static final int SAVE_AUDIO_FILE_ERROR = 23;
    //保存音频文件成功
    public static final int SAVE_AUDIO_FILE_SUCCESS = 24;
    public static final int TTS_ERROR = 25;
    public static final int TTS_SYNTHESIZE_PROGRESS = 26;

    private int type;
    private int progress;
    /*utteranceId*/
    private String utteranceId;

    /**
     * Used for events tied to no utterance, so utteranceId stays null and progress stays 0.
     */
    public BaiduTTSEntity(int type) {
        this.type = type;
    }

    /**
     * Progress stays 0 here; the synthesis listener uses the three-argument form for
     * TTS_SYNTHESIZE_PROGRESS events.
     */
    public BaiduTTSEntity(int type, String utteranceId) {
        this.type = type;
        this.utteranceId = utteranceId;
    }

    public BaiduTTSEntity(int type, int progress, String utteranceId) {
        this.type = type;
        this.progress = progress;
        this.utteranceId = utteranceId;
    }

    public int getType() {
        return type;
    }

    public String getUtteranceId() {
        return utteranceId;
    }

    public int getProgress() {
        return progress;
    }
}
