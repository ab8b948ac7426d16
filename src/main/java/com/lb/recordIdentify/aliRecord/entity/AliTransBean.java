/*
 * Payload holding the translated text and a word count, both kept as strings, with plain
 * accessors.
 */
package com.lb.recordIdentify.aliRecord.entity;

public class AliTransBean {

    public String Translated;
    public String WordCount;

    public String getTranslated() {
        return Translated;
    }

    public void setTranslated(String Translated) {
        this.Translated = Translated;
    }

    public String getWordCount() {
        return WordCount;
    }

    public void setWordCount(String WordCount) {
        this.WordCount = WordCount;
    }
}
