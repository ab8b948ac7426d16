package com.lb.recordIdentify.event;

/**
 * Progress of a background-music download (posted on EventBus): a status (4 = failed), the
 * download's tag (its file name) and the progress.
 */
public class DownloadEvent {
    private final int status;
    private Object tag;
    private float progressValue;

    public DownloadEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public Object getTag() {
        return tag;
    }

    public DownloadEvent setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public float getProgressValue() {
        return progressValue;
    }

    public DownloadEvent setProgressValue(float progressValue) {
        this.progressValue = progressValue;
        return this;
    }
}
