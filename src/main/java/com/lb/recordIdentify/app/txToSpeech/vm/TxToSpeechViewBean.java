/*
 * Holds the chosen settings of the text-to-speech screen: observable labels for data binding, plus
 * the raw speaker, speed, volume, pitch, background audio and time range values, read back through
 * getters. Each setter stores the raw values and refreshes the matching label; labels keep their
 * tap-to-set placeholder until a setter fills them.
 */
package com.lb.recordIdentify.app.txToSpeech.vm;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lb.recordIdentify.common.AppDataCommon;
import com.lb.recordIdentify.db.entity.SpeechBgAudioEntity;

public class TxToSpeechViewBean {
    private ObservableField<String> speechVoice = new ObservableField<>("点击设置");//语音合成语音基础
    private ObservableField<String> material = new ObservableField<>("点击设置");//语音合成素材选择

    /**
     * Index passed to AppDataCommon.getSpeaker to get the display name.
     */
    private int speechSpeakerId = 0;//语音合成发音人
    private String speechSpeaker;//语音合成发音人
    /**
     * Speed, volume and pitch start at 5, the same defaults the view model gives the TTS helper.
     */
    private int speechSpeed = 5;//语音合成发音速度
    private int speechVolume = 5;//语音合成音量
    private int speechPitch = 5;//语音合成音调

    private ObservableField<String> bgAudio = new ObservableField<>("点击设置");//合成的背景音频
    private SpeechBgAudioEntity entity;//合成的背景音频实体
    private int startTime;//背景音频开始时间
    private int endTime;//背景音频结束时间
    private int speechBgVolume;//背景音量

    /**
     * Exposed as the field itself; nothing in this class changes it beyond the placeholder.
     */
    private ObservableField<String> exportType = new ObservableField<>("点击设置");//导出类型

    public ObservableField<String> getSpeechVoice() {
        return speechVoice;
    }

    public ObservableField<String> getMaterial() {
        return material;
    }


    /**
     * Argument order is speaker, speed, volume, pitch, unlike the view model's
     * setSpeechSet(speaker, volume, pitch, speech), so callers must pass values by meaning.
     */
    public void setSpeechVoice(int selectSpeaker, int speechSpeed, int speechVolume, int speechPitch) {
        this.speechSpeakerId = selectSpeaker;
        speechSpeaker = AppDataCommon.getSpeaker(selectSpeaker);
        this.speechVolume = speechVolume;
        this.speechPitch = speechPitch;
        this.speechSpeed = speechSpeed;

        StringBuffer stringBuffer = new StringBuffer();
        // The label is rebuilt only when the speaker name is non-empty, e.g. name A with 5, 6, 7
        // gives "A 语速：5 音量：6 音调：7 " with a trailing space; otherwise the numbers are stored but
        // the old label stays.
        if (!TextUtils.isEmpty(speechSpeaker)) {
            stringBuffer.append(speechSpeaker)
                   .append(" ").append("语速：").append(speechSpeed)
                   .append(" ").append("音量：").append(speechVolume)
                   .append(" ").append("音调：").append(speechPitch).append(" ");
            speechVoice.set(stringBuffer.toString());
        }
    }

    public int getSpeechSpeakerId() {
        return speechSpeakerId;
    }

    public int getSpeechSpeed() {
        return speechSpeed;
    }

    public int getSpeechVolume() {
        return speechVolume;
    }

    public int getSpeechPitch() {
        return speechPitch;
    }

    public void setSpeechBg(SpeechBgAudioEntity entity, int starTime, int endTime, int volume) {
        this.endTime = endTime;
        this.entity = entity;
        this.startTime = starTime;
        this.speechBgVolume = volume;

        // A null entity is stored as is; the label is updated only for a non-null entity.
        if(entity != null){
            bgAudio.set(entity.getFile_name());
        }
    }

    public ObservableField<String> getBgAudio() {
        return bgAudio;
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

    public int getSpeechBgVolume() {
        return speechBgVolume;
    }

    public ObservableField<String> getExportType() {
        return exportType;
    }
}
