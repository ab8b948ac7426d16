package com.service.moor.chat;

/**
 * A FAQ tab: its id and its name.
 */
public class CommonQuestion {
    public String tabId;
    public String tabName;

    public CommonQuestion(String tabId, String tabName) {
        this.tabId = tabId;
        this.tabName = tabName;
    }
}
