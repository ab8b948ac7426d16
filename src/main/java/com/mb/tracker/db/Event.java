package com.mb.tracker.db;

/**
 * One recorded event, kept in the table `tracker_event` until it is uploaded. eventType tells the
 * kind (see EventHelper), type the lifecycle step for lifecycle events.
 */
public class Event {
    /**
     * Null until the row is stored.
     */
    private Long id;
    private String eventType;
    private int type;
    private String path;
    private String describe;
    private String className;
    /**
     * Milliseconds the page was shown, for pause events; 0 otherwise.
     */
    private long pageDuration;
    private String data;
    /**
     * Wall-clock time the event happened, in milliseconds.
     */
    private long time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public long getPageDuration() {
        return pageDuration;
    }

    public void setPageDuration(long pageDuration) {
        this.pageDuration = pageDuration;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
