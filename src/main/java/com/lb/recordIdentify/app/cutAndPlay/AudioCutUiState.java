/*
 * Holds the cut screen's observable fields; each one is created once and returned by its accessor,
 * so bound views and code share the same instance.
 */
package com.lb.recordIdentify.app.cutAndPlay;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * What the cut screen shows: title, file name, play icon, play position and the chosen range
 * (ms).
 */
public class AudioCutUiState {

    private final ObservableField<String> title = new ObservableField<>("");
    private final ObservableField<String> fileName = new ObservableField<>("");
    /**
     * A drawable id, 0 until the screen sets one.
     */
    private final ObservableInt playIcon = new ObservableInt();
    private final ObservableInt playTime = new ObservableInt();
    /**
     * Range start and end in ms as ints, both 0 until set.
     */
    private final ObservableInt startTime = new ObservableInt();
    private final ObservableInt endTime = new ObservableInt();

    public ObservableField<String> title() {
        return title;
    }

    public ObservableField<String> fileName() {
        return fileName;
    }

    public ObservableInt playIcon() {
        return playIcon;
    }

    public ObservableInt playTime() {
        return playTime;
    }

    public ObservableInt startTime() {
        return startTime;
    }

    public ObservableInt endTime() {
        return endTime;
    }
}
