/*
 * Holds a single observable isEmpty flag that the split list view binds to.
 */
package com.lb.recordIdentify.app.audio.split;

import androidx.databinding.ObservableBoolean;

public class AudioSplitListViewBean {

    private ObservableBoolean isEmpty = new ObservableBoolean();

    public ObservableBoolean getIsEmpty() {
        return isEmpty;
    }
}
