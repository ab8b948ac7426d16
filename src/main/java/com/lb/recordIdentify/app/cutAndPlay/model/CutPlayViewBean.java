/*
 * Observable state for a cut-and-play screen: the file name, play position and duration, cut
 * bounds, speed label and play-button image. Times are held as longs, unlike the int times in
 * AudioCutViewBean. Each getter returns the same instance every time, so callers set values
 * through it and bound views follow.
 */
package com.lb.recordIdentify.app.cutAndPlay.model;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.lb.recordIdentify.R;

public class CutPlayViewBean {

    private ObservableField<String> cutAudioFileName = new ObservableField<>();
    private ObservableLong currentAudioPlayerTime = new ObservableLong();
    /**
     * Nothing here keeps the position within this duration, or cutStartTime at or below cutEndime,
     * so the code that writes them must keep those bounds.
     */
    private ObservableLong AudioPlayerDuartionTime = new ObservableLong();
    private ObservableLong cutStartTime = new ObservableLong();
    private ObservableLong cutEndime = new ObservableLong();
    /**
     * The speed label starts as "x1", a different format from the "1X" ChangeWorldViewBean uses.
     */
    private ObservableField<String> speedTx = new ObservableField<>("x1");
    /**
     * Starts as the start-playback drawable, the same image ChangeWorldVM shows for every
     * non-playing status.
     */
    private ObservableInt mediaActionImgId = new ObservableInt(R.drawable.start_record_cp);

    public ObservableField<String> getCutAudioFileName() {
        return cutAudioFileName;
    }

    public ObservableLong getCurrentAudioPlayerTime() {
        return currentAudioPlayerTime;
    }

    public ObservableLong getAudioPlayerDuartionTime() {
        return AudioPlayerDuartionTime;
    }

    public ObservableLong getCutStartTime() {
        return cutStartTime;
    }

    public ObservableLong getCutEndime() {
        return cutEndime;
    }

    public ObservableField<String> getSpeedTx() {
        return speedTx;
    }

    public ObservableInt getMediaActionImgId() {
        return mediaActionImgId;
    }
}
