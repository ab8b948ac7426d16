package com.lb.recordIdentify.dialog.tag;

/** One mark of an audio file: its storage index, its name and its time (ms into the audio). */
public class TagItem {
    private final int id;
    private String name;
    private final long time;

    public TagItem(int id, String name, long time) {
        this.id = id;
        this.name = name;
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }
}
