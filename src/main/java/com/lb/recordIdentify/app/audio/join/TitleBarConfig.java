package com.lb.recordIdentify.app.audio.join;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * Title bar and list state of the merge screen, read by its layout.
 */
public class TitleBarConfig {

    private final ObservableField<String> title = new ObservableField<>("");
    private final ObservableBoolean empty = new ObservableBoolean(false);

    public ObservableField<String> title() {
        return title;
    }

    /** Whether the list is empty (the empty hint shows). */
    public ObservableBoolean empty() {
        return empty;
    }
}
