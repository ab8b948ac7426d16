package com.lb.recordIdentify.app.txToSpeech;

import androidx.databinding.ObservableField;

import com.lb.recordIdentify.db.entity.SpeechBgAudioEntity;

/**
 * Settings of one synthesis on the text-to-speech screen: voice, speed, pitch and volume (0..15,
 * 5 = normal), export format, the material type of the text, and the optional background music
 * with its lead-in/lead-out seconds and volume (0..10).
 */
public class CompoundModel {
    private final ObservableField<String> exportType = new ObservableField<>("");
    private final ObservableField<String> contentType = new ObservableField<>("");
    private final ObservableField<String> bgAudioName = new ObservableField<>("");
    private int voice;
    private int speed;
    private int pitch;
    private int volume;
    private SpeechBgAudioEntity entity;
    private int startTime;
    private int endTime;
    private int bgVolume;

    public void initSpeechParams(int voice, int speed, int pitch, int volume) {
        this.voice = voice;
        this.speed = speed;
        this.pitch = pitch;
        this.volume = volume;
    }

    public ObservableField<String> getExportType() {
        return exportType;
    }

    public ObservableField<String> getContentType() {
        return contentType;
    }

    public ObservableField<String> getBgAudioName() {
        return bgAudioName;
    }

    public int getVoice() {
        return voice;
    }

    public int getSpeed() {
        return speed;
    }

    public int getPitch() {
        return pitch;
    }

    public int getVolume() {
        return volume;
    }

    public SpeechBgAudioEntity getEntity() {
        return entity;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getBgVolume() {
        return bgVolume;
    }

    /** Background music and its settings; null switches it off. */
    public void setBgAudio(SpeechBgAudioEntity entity, int startTime, int endTime, int bgVolume) {
        this.entity = entity;
        this.startTime = startTime;
        this.endTime = endTime;
        this.bgVolume = bgVolume;
        bgAudioName.set(entity == null ? "" : entity.getFile_name());
    }
}
