/*
 * Extends the toolbar state with observable cut-screen values: the file name, play time, cut start
 * and end as ints, and an action image id. The fields are public, and the getters return the same
 * instances, so writing through either path updates the bound views.
 */
package com.lb.recordIdentify.app.cutAndPlay.model;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;

public class AudioCutViewBean extends ToolbarViewBean {

    public ObservableField<String> cutAudioFileName = new ObservableField();
    public ObservableInt playTime = new ObservableInt();
    public ObservableInt cutStartTime = new ObservableInt();
    public ObservableInt cutEndTime = new ObservableInt();
    /**
     * Starts at 0, which is never a valid resource id, so no action image appears until a caller
     * sets one.
     */
    public ObservableInt actionImgId = new ObservableInt();

    public ObservableField<String> getCutAudioFileName() {
        return cutAudioFileName;
    }

    public ObservableInt getPlayTime() {
        return playTime;
    }

    public ObservableInt getCutStartTime() {
        return cutStartTime;
    }

    public ObservableInt getCutEndTime() {
        return cutEndTime;
    }

    public ObservableInt getActionImgId() {
        return actionImgId;
    }
}
