/*
 * Holds the four speech settings as observable ints. Each getter returns the same final instance,
 * so the dialog's bound views and the code share one object per setting.
 */
package com.lb.recordIdentify.app.txToSpeech.dialog;

import androidx.databinding.ObservableInt;

/**
 * State of dialog_speech_setting: voice, tone (pitch), volume and speed (feed), 0..15.
 */
public class SpeechSettingViewBean {
    /**
     * Voice starts at 0; pitch, volume and speed start at 5.
     */
    private final ObservableInt speechVoice = new ObservableInt(0);
    private final ObservableInt speechTown = new ObservableInt(5);
    private final ObservableInt speechVolume = new ObservableInt(5);
    private final ObservableInt speechfeed = new ObservableInt(5);

    public ObservableInt getSpeechVoice() {
        return speechVoice;
    }

    public ObservableInt getSpeechTown() {
        return speechTown;
    }

    public ObservableInt getSpeechVolume() {
        return speechVolume;
    }

    public ObservableInt getSpeechfeed() {
        return speechfeed;
    }
}
