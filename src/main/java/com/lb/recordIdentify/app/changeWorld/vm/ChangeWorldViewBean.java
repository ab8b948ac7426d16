/*
 * Observable state for the playback screen: recognised text, the play or pause image id, progress,
 * current position and speed label. ChangeWorldVM writes the image, position and speed through
 * these getters, and each getter returns the same instance, so bound views update.
 */
package com.lb.recordIdentify.app.changeWorld.vm;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.lb.recordIdentify.R;

public class ChangeWorldViewBean {

    private ObservableField<String> recogTx = new ObservableField<>();
    private ObservableInt mediaImgId = new ObservableInt(R.drawable.start_record_cp);
    private ObservableInt progress = new ObservableInt();
    private ObservableLong currentPosition = new ObservableLong();
    /**
     * Shows "1X" until changeMediaSpeed replaces it with the chosen bean's name.
     */
    private ObservableField<String> speedTx = new ObservableField("1X");

    public ObservableField<String> getRecogTx() {
        return recogTx;
    }

    public ObservableInt getMediaImgId() {
        return mediaImgId;
    }

    public ObservableInt getProgress() {
        return progress;
    }

    public ObservableField<String> getSpeedTx() {
        return speedTx;
    }

    public ObservableLong getCurrentPosition() {
        return currentPosition;
    }
}
