package com.lb.recordIdentify.app.common.toolbar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/** Observable state of a simple title bar: its title and whether the back control shows. */
public class ToolbarBean {
    private final ObservableField<String> title = new ObservableField<>("");
    private final ObservableBoolean showBack = new ObservableBoolean(true);

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableBoolean getShowBack() {
        return showBack;
    }
}
