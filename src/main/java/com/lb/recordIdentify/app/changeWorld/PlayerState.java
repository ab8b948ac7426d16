/*
 * Observable fields the change-word layout binds to. AudioPlayerPresenter writes position and
 * duration in ms, progress in whole seconds and the play-icon resource id, and the selected
 * speed's label goes into speedText. Each field is final, so bindings keep one object.
 */
package com.lb.recordIdentify.app.changeWorld;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

/**
 * Observable player state of the change-word screen: position (ms), play/pause icon, progress
 * (seconds), the text being corrected and the speed label.
 */
public class PlayerState {
    private final ObservableLong currentPosition = new ObservableLong(0);
    private final ObservableLong duration = new ObservableLong(0);
    /**
     * 0 means no icon until the presenter first shows play or pause.
     */
    private final ObservableInt playIconRes = new ObservableInt();
    private final ObservableInt progress = new ObservableInt(0);
    /**
     * The text and speed label start empty, not null.
     */
    private final ObservableField<String> recogTx = new ObservableField<>("");
    private final ObservableField<String> speedText = new ObservableField<>("");

    public ObservableLong getCurrentPosition() {
        return currentPosition;
    }

    public ObservableLong getDuration() {
        return duration;
    }

    public ObservableInt getPlayIconRes() {
        return playIconRes;
    }

    public ObservableInt getProgress() {
        return progress;
    }

    public ObservableField<String> getRecogTx() {
        return recogTx;
    }

    public ObservableField<String> getSpeedText() {
        return speedText;
    }
}
