/*
 * Lazily created singleton that passes the import screen's plain events to Analytics.logEvent, so
 * they carry the same type and channel parameters as other events.
 */
package com.lb.recordIdentify.analytics;

/**
 * The import screen's event entry: events go to {@link Analytics}.
 */
public class EventStatistics {
    private static volatile EventStatistics instance;

    public static EventStatistics getInstance() {
        if (instance == null) {
            synchronized (EventStatistics.class) {
                if (instance == null) {
                    instance = new EventStatistics();
                }
            }
        }
        return instance;
    }

    public void onEvent(String name) {
        Analytics.getInstance().logEvent(name);
    }
}
