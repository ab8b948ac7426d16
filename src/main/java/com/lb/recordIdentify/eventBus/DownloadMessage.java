package com.lb.recordIdentify.eventBus;

/**
 * Progress of a file download, posted by the download service: status (1 started, 2 running,
 * 3 finished, 4 failed), obj (for 3 the downloaded file's name) and the tag the requester gave.
 */
public class DownloadMessage {
    public static final int STATUS_START = 1;
    public static final int STATUS_PROGRESS = 2;
    public static final int STATUS_DONE = 3;
    public static final int STATUS_FAILED = 4;

    private final int status;
    private final Object obj;
    private final Object tag;

    public DownloadMessage(int status, Object obj, Object tag) {
        this.status = status;
        this.obj = obj;
        this.tag = tag;
    }

    public int getStatus() {
        return status;
    }

    public Object getObj() {
        return obj;
    }

    public Object getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return "DownloadMessage{status=" + status + ", obj=" + obj + ", tag=" + tag + '}';
    }
}
