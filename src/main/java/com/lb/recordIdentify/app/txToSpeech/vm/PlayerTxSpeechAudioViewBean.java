/*
 * Holds the player screen's state as observable fields. Each getter returns the same final
 * instance, so the layout and the code that sets values share one object per value.
 */
package com.lb.recordIdentify.app.txToSpeech.vm;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

/**
 * State of activity_player_tx_speech_audio: the synthesised text, its type, play button icon,
 * position (seek bar) and the played / total times.
 */
public class PlayerTxSpeechAudioViewBean {
    private final ObservableField<String> tx = new ObservableField<>("");
    private final ObservableInt type = new ObservableInt(0);
    /**
     * It has no initial value, so it reads 0 until an icon resource id is set.
     */
    private final ObservableInt audioBtnImgId = new ObservableInt();
    private final ObservableInt audioPosition = new ObservableInt(0);
    /**
     * The total time and the played time both start at 0.
     */
    private final ObservableLong audioTime = new ObservableLong(0);
    private final ObservableLong palyerTime = new ObservableLong(0);

    public ObservableField<String> getTx() {
        return tx;
    }

    public ObservableInt getType() {
        return type;
    }

    public ObservableInt getAudioBtnImgId() {
        return audioBtnImgId;
    }

    public ObservableInt getAudioPosition() {
        return audioPosition;
    }

    public ObservableLong getAudioTime() {
        return audioTime;
    }

    public ObservableLong getPalyerTime() {
        return palyerTime;
    }
}
