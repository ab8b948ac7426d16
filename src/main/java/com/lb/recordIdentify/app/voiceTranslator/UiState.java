/*
 * Groups the observables a data-bound layout watches. Each getter returns the same instance every
 * time, so callers change the screen by setting values on it, not by replacing it.
 * TalkTouchListener reads both pressed flags when the finger lifts and then clears them.
 */
package com.lb.recordIdentify.app.voiceTranslator;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Observable state of the voice translator screen: hint text, microphone icons, which side is
 * speaking, and the VIP hint with its button text.
 */
public class UiState {
    /**
     * Starts as an empty string, so a bound text shows nothing until it is set.
     */
    private final ObservableField<String> hintText = new ObservableField<>("");
    /**
     * Both icon values are 0 until a resource id is set.
     */
    private final ObservableInt micIcon = new ObservableInt();
    private final ObservableInt micIconActive = new ObservableInt();
    /**
     * Both sides start unpressed; at most one is expected to be set while a turn runs.
     */
    private final ObservableBoolean leftPressed = new ObservableBoolean(false);
    private final ObservableBoolean rightPressed = new ObservableBoolean(false);
    /**
     * Hidden until set, with empty hint and button texts.
     */
    private final ObservableBoolean vipHintVisible = new ObservableBoolean(false);
    private final ObservableField<String> vipHintText = new ObservableField<>("");
    private final ObservableField<String> vipButtonText = new ObservableField<>("");

    public ObservableField<String> getHintText() {
        return hintText;
    }

    public ObservableInt getMicIcon() {
        return micIcon;
    }

    public ObservableInt getMicIconActive() {
        return micIconActive;
    }

    public ObservableBoolean getLeftPressed() {
        return leftPressed;
    }

    public ObservableBoolean getRightPressed() {
        return rightPressed;
    }

    public ObservableBoolean getVipHintVisible() {
        return vipHintVisible;
    }

    public ObservableField<String> getVipHintText() {
        return vipHintText;
    }

    public ObservableField<String> getVipButtonText() {
        return vipButtonText;
    }
}
