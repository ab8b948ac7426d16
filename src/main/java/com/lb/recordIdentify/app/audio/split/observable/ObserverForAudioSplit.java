package com.lb.recordIdentify.app.audio.split.observable;

/**
 * One progress report of a split job: the percentage done (0 to 100) and, where a step hands one
 * over, the path of the file it wrote.
 */
public class ObserverForAudioSplit {
    private final int percent;
    private final String path;

    public ObserverForAudioSplit(int percent, String path) {
        this.percent = percent;
        this.path = path;
    }

    public int getPercent() {
        return percent;
    }

    public String getPath() {
        return path;
    }
}
