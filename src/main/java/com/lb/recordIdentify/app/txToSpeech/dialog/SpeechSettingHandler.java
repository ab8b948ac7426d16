package com.lb.recordIdentify.app.txToSpeech.dialog;

import androidx.databinding.ObservableInt;

/**
 * State of the voice settings dialog (speech_setting): voice id (0, 1, 111, 106) and speed,
 * pitch and volume (0..15).
 */
public class SpeechSettingHandler {
    private final ObservableInt voice = new ObservableInt(0);
    private final ObservableInt speed = new ObservableInt(5);
    private final ObservableInt pitch = new ObservableInt(5);
    private final ObservableInt volume = new ObservableInt(5);

    public ObservableInt getVoice() {
        return voice;
    }

    public ObservableInt getSpeed() {
        return speed;
    }

    public ObservableInt getPitch() {
        return pitch;
    }

    public ObservableInt getVolume() {
        return volume;
    }
}
