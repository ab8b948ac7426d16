package com.service.moor.chat;

/**
 * One question of a FAQ tab and its answer.
 */
public class DetailQuestion {
    public String id;
    public String title;
    public String content;
    /** whether the answer is shown under the question */
    public boolean expanded;

    public DetailQuestion(String id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }
}
