/*
 * Holds one final observable per bindable value of the screen, each exposed by a getter. The
 * layout and AsrPresenter therefore share one instance and set values on it instead of replacing
 * it. Defaults describe the screen before recording: back button and both hints shown, right-side
 * text and icon hidden, not recording, not VIP, not full screen. Strings start empty, and the icon
 * and colour ints start at 0 until set.
 */
package com.lb.recordIdentify.app.asr;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Observable state of the live recognition screen (activity_asr): title bar, recording state,
 * the counters under the text, the VIP hint and the full-screen toggle.
 */
public class AsrUiState {
    private final ObservableField<String> title = new ObservableField<>("");
    private final ObservableField<String> rightText = new ObservableField<>("");
    private final ObservableBoolean showBack = new ObservableBoolean(true);
    private final ObservableBoolean showRightText = new ObservableBoolean(false);
    private final ObservableBoolean showRightIcon = new ObservableBoolean(false);
    private final ObservableInt rightIcon = new ObservableInt();
    private final ObservableInt toolbarColor = new ObservableInt();
    /**
     * AsrPresenter sets this true when a start succeeds and false on reset.
     */
    private final ObservableBoolean recordStarted = new ObservableBoolean(false);
    /**
     * Written as TimeUtil.formatDuration of the recognised time; it stays empty until the first
     * tick or reset.
     */
    private final ObservableField<String> recordTime = new ObservableField<>("");
    private final ObservableField<String> statusText = new ObservableField<>("");
    /**
     * Holds the character count followed by 字, as in "12字", or "0字" after a reset.
     */
    private final ObservableField<String> wordCount = new ObservableField<>("");
    private final ObservableBoolean isVip = new ObservableBoolean(false);
    private final ObservableField<String> vipHintText = new ObservableField<>("");
    private final ObservableField<String> vipButtonText = new ObservableField<>("");
    private final ObservableBoolean showVipHint = new ObservableBoolean(true);
    private final ObservableBoolean showStartHint = new ObservableBoolean(true);
    private final ObservableBoolean fullScreen = new ObservableBoolean(false);
    private final ObservableInt fullScreenIcon = new ObservableInt();
    private final ObservableInt recogIcon = new ObservableInt();
    /**
     * AsrPresenter fills this in its constructor and again whenever the scene changes.
     */
    private final ObservableField<String> languageText = new ObservableField<>("");

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getRightText() {
        return rightText;
    }

    public ObservableBoolean getShowBack() {
        return showBack;
    }

    public ObservableBoolean getShowRightText() {
        return showRightText;
    }

    public ObservableBoolean getShowRightIcon() {
        return showRightIcon;
    }

    public ObservableInt getRightIcon() {
        return rightIcon;
    }

    public ObservableInt getToolbarColor() {
        return toolbarColor;
    }

    public ObservableBoolean getRecordStarted() {
        return recordStarted;
    }

    public ObservableField<String> getRecordTime() {
        return recordTime;
    }

    public ObservableField<String> getStatusText() {
        return statusText;
    }

    public ObservableField<String> getWordCount() {
        return wordCount;
    }

    public ObservableBoolean getIsVip() {
        return isVip;
    }

    public ObservableField<String> getVipHintText() {
        return vipHintText;
    }

    public ObservableField<String> getVipButtonText() {
        return vipButtonText;
    }

    public ObservableBoolean getShowVipHint() {
        return showVipHint;
    }

    public ObservableBoolean getShowStartHint() {
        return showStartHint;
    }

    public ObservableBoolean getFullScreen() {
        return fullScreen;
    }

    public ObservableInt getFullScreenIcon() {
        return fullScreenIcon;
    }

    /** Icon of the start/pause button. */
    public ObservableInt getRecogIcon() {
        return recogIcon;
    }

    /** Name of the recognition scene/language shown on the language button. */
    public ObservableField<String> getLanguageText() {
        return languageText;
    }
}
