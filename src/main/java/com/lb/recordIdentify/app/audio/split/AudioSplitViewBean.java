/*
 * Observable fields bound to the split screen: file name, play icon resource, playback time,
 * duration, split time and volume, added to the toolbar state. Each getter returns the same
 * instance every time, so callers change values by setting them on that instance.
 */
package com.lb.recordIdentify.app.audio.split;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;

/**
 * 分割的视图bean
 */
public class AudioSplitViewBean extends ToolbarViewBean {

    private ObservableField<String> audioFileName = new ObservableField<>();

    //播放
    private ObservableInt actionImgId = new ObservableInt();
    //时间
    private ObservableInt playerIngTime = new ObservableInt();
    //audio 文件的时长
    private ObservableInt audioDuration = new ObservableInt();
    //分割的时间
    private ObservableInt audioSplitTime = new ObservableInt();
    //音量
    private ObservableInt volume = new ObservableInt();

    public ObservableField<String> getAudioFileName() {
        return audioFileName;
    }

    public ObservableInt getActionImgId() {
        return actionImgId;
    }

    public ObservableInt getPlayerIngTime() {
        return playerIngTime;
    }

    public ObservableInt getAudioDuration() {
        return audioDuration;
    }

    public ObservableInt getAudioSplitTime() {
        return audioSplitTime;
    }

    public ObservableInt getVolume() {
        return volume;
    }
}
