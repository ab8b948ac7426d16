package com.lb.recordIdentify.app.txToSpeech.dialog;

/**
 * One text material: its content and its tags, as shown by MaterialDetailDialog.
 */
public class MaterialEntity {
    private String content;
    private String tags;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
