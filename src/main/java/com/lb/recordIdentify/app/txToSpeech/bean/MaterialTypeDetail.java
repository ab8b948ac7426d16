package com.lb.recordIdentify.app.txToSpeech.bean;

/**
 * One text-to-speech material of the material list answer: its label (tags) and its text.
 */
public class MaterialTypeDetail {
    private String tags;
    private String content;

    public String getTags() {
        return tags;
    }

    public String getContent() {
        return content;
    }
}
