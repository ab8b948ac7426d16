package com.caldedor.tool.net;

import java.io.Serializable;

/**
 * One ready-made text of a material category (get_wenan_list): its title, tags and the text
 * itself.
 */
public class TxtSelTypeBean implements Serializable {
    private String title;
    private String tags;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
