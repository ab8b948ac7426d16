package com.lb.recordIdentify.app.audio.split;

import androidx.databinding.ObservableBoolean;

/**
 * Empty state of the split list: shown while the list has no file.
 */
public class EmptyConfig {

    private final ObservableBoolean empty = new ObservableBoolean(true);

    public ObservableBoolean empty() {
        return empty;
    }
}
