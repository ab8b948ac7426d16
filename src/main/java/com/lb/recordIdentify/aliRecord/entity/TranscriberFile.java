/*
 * Holds one flash transcription result: a duration, a list of sentences and a completed flag.
 */
package com.lb.recordIdentify.aliRecord.entity;

import java.util.List;

public class TranscriberFile {

    public int duration;

    public List<TranscriberFileContent> sentences;

    public boolean completed;


    public int getDuration() {
        return duration;
    }

    public List<TranscriberFileContent> getSentences() {
        return sentences;
    }

    public boolean isCompleted() {
        return completed;
    }
}
