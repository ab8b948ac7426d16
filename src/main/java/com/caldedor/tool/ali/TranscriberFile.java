/*
 * Holds a transcription result's duration, completion flag and sentence list, exposed through
 * getters only, with no setters or constructor.
 */
package com.caldedor.tool.ali;

import java.util.List;

public class TranscriberFile {

    private int duration;
    private boolean completed;
    private List<TranscriberFileContent> sentences;

    public int getDuration() {
        return duration;
    }

    public boolean isCompleted() {
        return completed;
    }

    public List<TranscriberFileContent> getSentences() {
        return sentences;
    }
}
