package com.lb.recordIdentify.app.txToSpeech.dialog;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * State of dialog_speech_bg_audio: music on/off, custom settings on/off, the music's name, its
 * lead-in / lead-out seconds and volume.
 */
public class SpeechBgAudioViewBean {
    private final ObservableBoolean isOpenBgAudio = new ObservableBoolean(false);
    private final ObservableBoolean isOpenBgSetting = new ObservableBoolean(false);
    private final ObservableField<String> bgAudioName = new ObservableField<>("");
    private final ObservableInt bgStartTime = new ObservableInt(5);
    private final ObservableInt bgEndTime = new ObservableInt(5);
    private final ObservableInt bgAudioVolume = new ObservableInt(5);

    public ObservableBoolean getIsOpenBgAudio() {
        return isOpenBgAudio;
    }

    public ObservableBoolean getIsOpenBgSetting() {
        return isOpenBgSetting;
    }

    public ObservableField<String> getBgAudioName() {
        return bgAudioName;
    }

    public ObservableInt getBgStartTime() {
        return bgStartTime;
    }

    public ObservableInt getBgEndTime() {
        return bgEndTime;
    }

    public ObservableInt getBgAudioVolume() {
        return bgAudioVolume;
    }
}
