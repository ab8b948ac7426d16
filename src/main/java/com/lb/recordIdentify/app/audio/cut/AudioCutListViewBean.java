/*
 * Holds an observable flag, starting true, that tells a bound layout whether the audio cut list is
 * empty.
 */
package com.lb.recordIdentify.app.audio.cut;

import androidx.databinding.ObservableBoolean;

public class AudioCutListViewBean {

    private ObservableBoolean isEmpty = new ObservableBoolean(true);

    public ObservableBoolean getIsEmpty() {
        return isEmpty;
    }
}
