package com.lb.recordIdentify.app.txToSpeech.dialog;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * State of the background-music dialog (speech_bg_audio): music on/off, custom settings on/off,
 * the chosen file, lead-in (left) and lead-out (right) seconds and the music volume (0..10).
 */
public class SpeechBgAudioHandler {
    private final ObservableBoolean enabled = new ObservableBoolean(false);
    private final ObservableBoolean custom = new ObservableBoolean(false);
    private final ObservableField<String> fileName = new ObservableField<>("");
    private final ObservableInt leftCount = new ObservableInt(5);
    private final ObservableInt rightCount = new ObservableInt(5);
    private final ObservableInt volume = new ObservableInt(5);

    public ObservableBoolean getEnabled() {
        return enabled;
    }

    public ObservableBoolean getCustom() {
        return custom;
    }

    public ObservableField<String> getFileName() {
        return fileName;
    }

    public ObservableInt getLeftCount() {
        return leftCount;
    }

    public ObservableInt getRightCount() {
        return rightCount;
    }

    public ObservableInt getVolume() {
        return volume;
    }
}
