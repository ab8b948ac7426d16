/*
 * A translation record that doubles as a list item: getItemType returns the type field, so the
 * same number picks both the text type and the row layout a multi-type adapter uses. The record
 * keeps source text and language, translated text and language, a time value and a numeric user
 * id. Three fields support speech playback: an utterance id, the text to speak and an isTTSing
 * flag that callers set and clear while playback runs.
 */
package com.mp.common.db.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VoiceTran implements MultiItemEntity {
    /**
     * 语音翻译记录，包含翻译语音对应的文字、翻译的文字以及翻译的类型
     * 例如
     * 文字源：你好
     * 文字翻译：hello
     */
    private Long id;

    private int type;  //文字类型，同时作为列表条目类型
    private String srcTx;

    private String srcLanguage;
    private String tranTx;
    private long time;

    private String tranLanguage;

    /**
     * A long here, while AudioFile stores its userId as a String.
     */
    private long userId;
    private String utteranceId; //tts播放专用ID

    private String tts;     //tts播放用
    private boolean isTTSing;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSrcTx() {
        return this.srcTx;
    }

    public void setSrcTx(String srcTx) {
        this.srcTx = srcTx;
    }

    public String getSrcLanguage() {
        return this.srcLanguage;
    }

    public void setSrcLanguage(String srcLanguage) {
        this.srcLanguage = srcLanguage;
    }

    public String getTranTx() {
        return this.tranTx;
    }

    public void setTranTx(String tranTx) {
        this.tranTx = tranTx;
    }

    public String getTranLanguage() {
        return this.tranLanguage;
    }

    public void setTranLanguage(String tranLanguage) {
        this.tranLanguage = tranLanguage;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getTts() {
        return this.tts;
    }

    public void setTts(String tts) {
        this.tts = tts;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUtteranceId() {
        return this.utteranceId;
    }

    public void setUtteranceId(String utteranceId) {
        this.utteranceId = utteranceId;
    }

    public boolean isTTSing() {
        return this.isTTSing;
    }

    public void setTTSing(boolean TTSing) {
        isTTSing = TTSing;
    }

    /**
     * Returns type unchanged, so calling setType also changes which item layout the adapter picks
     * for this record.
     */
    @Override
    public int getItemType() {
        return getType();
    }
}
