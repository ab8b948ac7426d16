/*
 * Holds the cut-and-play screen's observable fields; each one is created once and returned by its
 * accessor, so the controller, the listeners and bound views share the same instance.
 */
package com.lb.recordIdentify.app.cutAndPlay;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

/**
 * What the cut-and-play screen shows: file name, play icon, speed, play position, duration and
 * the chosen range (ms).
 */
public class CutPlayerUiState {

    private final ObservableField<String> fileName = new ObservableField<>("");
    /**
     * Starts as "1X" and is then replaced by the picked speed item's name.
     */
    private final ObservableField<String> speedText = new ObservableField<>("1X");
    private final ObservableInt playIcon = new ObservableInt();
    /**
     * Play position and file length in ms, both 0 until the player reports them.
     */
    private final ObservableLong position = new ObservableLong();
    private final ObservableLong duration = new ObservableLong();
    /**
     * Range ends in ms; endTime stays 0 until prepared() fills it with the length.
     */
    private final ObservableLong startTime = new ObservableLong();
    private final ObservableLong endTime = new ObservableLong();

    public ObservableField<String> fileName() {
        return fileName;
    }

    public ObservableField<String> speedText() {
        return speedText;
    }

    public ObservableInt playIcon() {
        return playIcon;
    }

    public ObservableLong position() {
        return position;
    }

    public ObservableLong duration() {
        return duration;
    }

    public ObservableLong startTime() {
        return startTime;
    }

    public ObservableLong endTime() {
        return endTime;
    }
}
