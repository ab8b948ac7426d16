/*
 * Holds observable data-binding fields for a simple hint dialog: title, title visibility, hint
 * text and two bottom button labels. The getters return the fields themselves, so callers set
 * values on them and the bound views update.
 */
package com.lb.recordIdentify.dialog.base;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class BaseSimpleHintViewBean {

    private ObservableField<String> title = new ObservableField<>();
    /**
     * The title is visible by default, while the string fields stay null until set.
     */
    private ObservableBoolean titleIsShow = new ObservableBoolean(true);
    private ObservableField<String> hint = new ObservableField<>();
    private ObservableField<String> bottomLeftTx = new ObservableField<>();
    private ObservableField<String> bottomRightTx = new ObservableField<>();

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableBoolean getTitleIsShow() {
        return titleIsShow;
    }

    public ObservableField<String> getHint() {
        return hint;
    }

    public ObservableField<String> getBottomLeftTx() {
        return bottomLeftTx;
    }

    public ObservableField<String> getBottomRightTx() {
        return bottomRightTx;
    }
}
