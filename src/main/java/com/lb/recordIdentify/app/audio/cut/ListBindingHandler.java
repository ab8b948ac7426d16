package com.lb.recordIdentify.app.audio.cut;

import androidx.databinding.ObservableBoolean;

/**
 * State of the cut lists shown by their layouts: whether the empty hint is visible.
 */
public class ListBindingHandler {

    private final ObservableBoolean empty = new ObservableBoolean(true);

    public ObservableBoolean getEmpty() {
        return empty;
    }
}
