/*
 * Holds the observable state bound to the video-to-audio screen; VideoAudioVMNew writes through
 * these getters and bound views update as the values change.
 */
package com.lb.recordIdentify.app.video.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.lb.recordIdentify.R;

public class VideoAudioViewBean {
    private ObservableLong playerPosition = new ObservableLong();
    private ObservableLong videoTime = new ObservableLong();
    private ObservableField<String> selectTime = new ObservableField<String>();
    /**
     * Starts on the start icon; the view model switches it to the pause icon while playing.
     */
    private ObservableInt actionImgId = new ObservableInt(R.drawable.start_record_cp);
    /**
     * Starts true so the controls are visible at first; isActionShow is public and also returned
     * by its getter.
     */
    public ObservableBoolean isActionShow = new ObservableBoolean(true);//操作按钮是否显示,用代码主动控制

    public ObservableLong getPlayerPosition() {
        return playerPosition;
    }

    public ObservableLong getVideoTime() {
        return videoTime;
    }

    public ObservableField<String> getSelectTime() {
        return selectTime;
    }

    public ObservableInt getActionImgId() {
        return actionImgId;
    }

    public ObservableBoolean getIsActionShow() {
        return isActionShow;
    }
}
