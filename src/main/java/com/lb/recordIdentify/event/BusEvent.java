package com.lb.recordIdentify.event;

/**
 * Command to the recording service (posted on EventBus): a type and, depending on it, a file
 * path, a start position, a time limit or the auto-play flag.
 */
public class BusEvent {
    private final int type;
    private String filePath;
    private long startTime;
    private long duration;
    private boolean autoPlay;

    public BusEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getFilePath() {
        return filePath;
    }

    public BusEvent setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public long getStartTime() {
        return startTime;
    }

    public BusEvent setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public BusEvent setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public BusEvent setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    @Override
    public String toString() {
        return "BusEvent{type=" + type + ", filePath='" + filePath + "', startTime=" + startTime
                + ", duration=" + duration + ", autoPlay=" + autoPlay + '}';
    }
}
