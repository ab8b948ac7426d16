/*
 * Holds the recorder screen's display state as data-binding observables. Each getter hands out the
 * same final observable instance, so a binding that subscribes to it sees every later set() call,
 * and code that changes the screen writes through that instance instead of replacing it. Nothing
 * here links one field to another, so keeping the fields consistent is up to the callers.
 */
package com.lb.recordIdentify.app.soundRecorder.presenter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * What the recorder layout shows: title bar, record button, times and hints.
 */
public class RecorderViewModel {

    /**
     * Text fields start as empty strings, so a bound text view shows blank rather than null before
     * its first update.
     */
    private final ObservableField<String> title = new ObservableField<>("");
    private final ObservableField<String> rightText = new ObservableField<>("");
    private final ObservableBoolean showRightIcon = new ObservableBoolean(false);
    private final ObservableBoolean showRightText = new ObservableBoolean(false);
    /**
     * A no-argument ObservableInt starts at 0, which names no resource, so rightIcon and
     * recordImage carry no drawable until a caller sets an id.
     */
    private final ObservableInt rightIcon = new ObservableInt();
    private final ObservableInt recordImage = new ObservableInt();
    /**
     * The three recording flags start false, which describes a screen before any recording has
     * happened.
     */
    private final ObservableBoolean hasRecord = new ObservableBoolean(false);
    private final ObservableBoolean recordStarted = new ObservableBoolean(false);
    private final ObservableBoolean recordClicked = new ObservableBoolean(false);
    private final ObservableField<String> timeText = new ObservableField<>("");
    private final ObservableField<String> recordTime = new ObservableField<>("");
    private final ObservableField<String> stateText = new ObservableField<>("");
    /**
     * Unlike the other text fields, this one starts as null rather than as an empty string.
     */
    private final ObservableField<String> actionText = new ObservableField<>();
    private final ObservableInt actionIcon = new ObservableInt();
    private final ObservableBoolean vipHintVisible = new ObservableBoolean(false);
    private final ObservableField<String> hintText = new ObservableField<>("");
    private final ObservableField<String> hintSubText = new ObservableField<>("");

    /**
     * Getters return the live observable, not a snapshot, so callers read it with get() and write
     * it with set().
     */
    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getRightText() {
        return rightText;
    }

    public ObservableBoolean getShowRightIcon() {
        return showRightIcon;
    }

    public ObservableBoolean getShowRightText() {
        return showRightText;
    }

    public ObservableInt getRightIcon() {
        return rightIcon;
    }

    public ObservableInt getRecordImage() {
        return recordImage;
    }

    public ObservableBoolean getHasRecord() {
        return hasRecord;
    }

    public ObservableBoolean getRecordStarted() {
        return recordStarted;
    }

    public ObservableBoolean getRecordClicked() {
        return recordClicked;
    }

    public ObservableField<String> getTimeText() {
        return timeText;
    }

    public ObservableField<String> getRecordTime() {
        return recordTime;
    }

    public ObservableField<String> getStateText() {
        return stateText;
    }

    public ObservableField<String> getActionText() {
        return actionText;
    }

    public ObservableInt getActionIcon() {
        return actionIcon;
    }

    public ObservableBoolean getVipHintVisible() {
        return vipHintVisible;
    }

    public ObservableField<String> getHintText() {
        return hintText;
    }

    public ObservableField<String> getHintSubText() {
        return hintSubText;
    }
}
