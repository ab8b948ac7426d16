package com.mc.mine.bean;

/**
 * One notice of the Mine screen: a title and the page it opens.
 */
public class NoticeBean {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
