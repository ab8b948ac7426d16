package com.lb.recordIdentify.bean.common;

import java.io.Serializable;

/**
 * An audio file found on the device: its path and display name, the artist, the length in
 * milliseconds, the size in bytes, the last change in milliseconds, and whether the user has
 * picked it in a list.
 */
public class LocalAudio implements Serializable {
    public String song;
    public String singer;
    public String path;
    public long duration;
    public long size;
    public long modifiedTime;
    public boolean selected;

    public LocalAudio() {
    }

    public String getSong() {
        return song;
    }

    public void setSong(String song) {
        this.song = song;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
