package com.lb.recordIdentify.event;

/**
 * Number of files of one kind (type) for the import screens.
 */
public class FileCountEvent {
    private final int type;
    private final int count;

    public FileCountEvent(int type, int count) {
        this.type = type;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
