package com.lb.recordIdentify.app.stats;

/**
 * Timestamps of the current app start (launch screen shown, main screen entered), kept for the
 * startup duration report. 0 means "not reached yet".
 */
public final class StartupStats {
    private static volatile long startTimestamp;
    private static volatile long endTimestamp;

    private StartupStats() {
    }

    public static void setStartTimestamp(long timestamp) {
        startTimestamp = timestamp;
    }

    public static void setEndTimestamp(long timestamp) {
        endTimestamp = timestamp;
    }

    public static long getStartTimestamp() {
        return startTimestamp;
    }

    public static long getEndTimestamp() {
        return endTimestamp;
    }

    /** Milliseconds between both marks, or -1 while one of them is missing. */
    public static long getDuration() {
        long start = startTimestamp;
        long end = endTimestamp;
        return start > 0 && end >= start ? end - start : -1;
    }
}
