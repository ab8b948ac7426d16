package com.lb.recordIdentify.app.audio.split;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Title bar of the split screen: back icon, title and the file name under it.
 */
public class TitleConfig {

    private final ObservableInt leftIcon = new ObservableInt();
    private final ObservableField<String> title = new ObservableField<>("");
    private final ObservableField<String> subtitle = new ObservableField<>("");

    public ObservableInt leftIcon() {
        return leftIcon;
    }

    public ObservableField<String> title() {
        return title;
    }

    public ObservableField<String> subtitle() {
        return subtitle;
    }
}
