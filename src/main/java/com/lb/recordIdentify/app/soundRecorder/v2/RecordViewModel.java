/*
 * Observable display state for the second recorder screen, covering the title bar, action button,
 * state and duration text, recording flags, playback and split controls, and a vip hint. Accessors
 * are named like their fields instead of carrying a get prefix, and each returns the same final
 * instance every time, so bindings follow later set() calls. Nothing here links one field to
 * another.
 */
package com.lb.recordIdentify.app.soundRecorder.v2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * What the recorder screen (second generation) shows.
 */
public class RecordViewModel {

    /**
     * Text fields default to empty so bound views render blank until set; actionText is the one
     * left null.
     */
    private final ObservableField<String> title = new ObservableField<>("");
    private final ObservableBoolean vipVisible = new ObservableBoolean(false);
    private final ObservableBoolean rightIconVisible = new ObservableBoolean(false);
    private final ObservableBoolean rightTextVisible = new ObservableBoolean(false);
    /**
     * The no-argument ObservableInt fields (actionIcon, noiseIcon, playIcon) start at 0, which
     * names no resource, until a caller sets an icon id.
     */
    private final ObservableInt actionIcon = new ObservableInt();
    private final ObservableField<String> actionText = new ObservableField<>();
    private final ObservableField<String> stateText = new ObservableField<>("");
    private final ObservableField<String> durationText = new ObservableField<>("");
    /**
     * hasRecord and recordStarted start false, which matches a screen before any recording.
     */
    private final ObservableBoolean hasRecord = new ObservableBoolean(false);
    private final ObservableBoolean recordStarted = new ObservableBoolean(false);
    private final ObservableInt noiseIcon = new ObservableInt();
    /**
     * Playback and split start disabled, so those controls stay off until something enables them.
     */
    private final ObservableBoolean playEnabled = new ObservableBoolean(false);
    private final ObservableBoolean splitEnabled = new ObservableBoolean(false);
    private final ObservableInt playIcon = new ObservableInt();
    private final ObservableField<String> playText = new ObservableField<>("");
    /**
     * The vip hint starts hidden, with empty title and content.
     */
    private final ObservableBoolean showVipHint = new ObservableBoolean(false);
    private final ObservableField<String> vipHintTitle = new ObservableField<>("");
    private final ObservableField<String> vipHintContent = new ObservableField<>("");

    /**
     * Returns the live observable; read it with get() and write it with set() rather than
     * replacing it.
     */
    public ObservableField<String> title() {
        return title;
    }

    public ObservableBoolean vipVisible() {
        return vipVisible;
    }

    public ObservableBoolean rightIconVisible() {
        return rightIconVisible;
    }

    public ObservableBoolean rightTextVisible() {
        return rightTextVisible;
    }

    public ObservableInt actionIcon() {
        return actionIcon;
    }

    public ObservableField<String> actionText() {
        return actionText;
    }

    public ObservableField<String> stateText() {
        return stateText;
    }

    public ObservableField<String> durationText() {
        return durationText;
    }

    public ObservableBoolean hasRecord() {
        return hasRecord;
    }

    public ObservableBoolean recordStarted() {
        return recordStarted;
    }

    public ObservableInt noiseIcon() {
        return noiseIcon;
    }

    public ObservableBoolean playEnabled() {
        return playEnabled;
    }

    public ObservableBoolean splitEnabled() {
        return splitEnabled;
    }

    public ObservableInt playIcon() {
        return playIcon;
    }

    public ObservableField<String> playText() {
        return playText;
    }

    public ObservableBoolean showVipHint() {
        return showVipHint;
    }

    public ObservableField<String> vipHintTitle() {
        return vipHintTitle;
    }

    public ObservableField<String> vipHintContent() {
        return vipHintContent;
    }
}
