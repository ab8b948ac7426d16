/*
 * Event object carried over the EventBus from the synthesis listener and the helper's worker
 * thread to the helper's main-thread subscriber. The type field holds one of the code constants,
 * and progress stays 0 unless the three-argument constructor is used. For TTS_ERROR, the
 * utteranceId field carries the error message text instead of an id.
 */
package com.caldedor.tool.baidu;

public class BaiduTTSEntity {
    public static final int INIT_SUCCESS = 0x14;
    public static final int CREATE_AUDIO_FILE_FAIL = 0x15;
    public static final int CREATE_AUDIO_FILE_SUCCESS = 0x16;
    public static final int SAVE_AUDIO_FILE_ERROR = 0x17;
    public static final int SAVE_AUDIO_FILE_SUCCESS = 0x18;
    public static final int TTS_ERROR = 0x19;
    public static final int TTS_SYNTHESIZE_PROGRESS = 0x1a;


    private int type;
    private String utteranceId;
    private int progress;

    public BaiduTTSEntity(int type) {
        this.type = type;
    }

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
