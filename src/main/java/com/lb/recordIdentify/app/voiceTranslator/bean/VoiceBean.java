/*
 * Plain holder for a source text, a translated text, a TTS string and an int type.
 */
package com.lb.recordIdentify.app.voiceTranslator.bean;

public class VoiceBean {
    private String srcTx;
    private String distTx;
    private String tts;
    private int type;

    /**
     * Neither constructor sets type, so it stays 0 until setType is called.
     */
    public VoiceBean(String srcTx, String distTx, String tts) {
        this.srcTx = srcTx;
        this.distTx = distTx;
        this.tts = tts;
    }

    public VoiceBean() {
    }

    public String getSrcTx() {
        return srcTx;
    }

    public void setSrcTx(String srcTx) {
        this.srcTx = srcTx;
    }

    public String getDistTx() {
        return distTx;
    }

    public void setDistTx(String distTx) {
        this.distTx = distTx;
    }

    public String getTts() {
        return tts;
    }

    public void setTts(String tts) {
        this.tts = tts;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
