package com.lb.recordIdentify.event;

/**
 * State of the recording service (posted on EventBus): a kind, and with it the status, the
 * captured PCM data, its timestamp, the recorded duration or the play position.
 */
public class RecordEvent {
    private final int kind;
    private int status;
    private byte[] data;
    private long timestamp;
    private long duration;
    private long position;

    public RecordEvent(int kind) {
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
