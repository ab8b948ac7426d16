/*
 * Holds observable fields that a data-binding layout reads and watches, so a value set on one of
 * them updates every view bound to it. Each getter returns the same final instance every time, so
 * callers change state with set() on the returned object rather than by replacing it.
 */
package com.lb.recordIdentify.dialog;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * State of the two-button hint dialogs (pay confirm, simple confirm, customer service): texts,
 * whether the cancel button shows, the check box and whether confirming is possible.
 */
public class PayConfirmViewModel {
    private final ObservableField<String> title = new ObservableField<>("温馨提示");
    private final ObservableField<String> hint = new ObservableField<>("");
    private final ObservableField<String> cancelText = new ObservableField<>("取消");
    private final ObservableField<String> confirmText = new ObservableField<>("确定");
    /**
     * The title and the cancel button both start shown; a caller hides either one by setting it to
     * false.
     */
    private final ObservableBoolean showTitle = new ObservableBoolean(true);
    private final ObservableBoolean showCancel = new ObservableBoolean(true);
    /**
     * The box starts unchecked.
     */
    private final ObservableBoolean checked = new ObservableBoolean(false);
    /**
     * Starts true, so confirming is possible until a caller sets this to false.
     */
    private final ObservableBoolean enabled = new ObservableBoolean(true);

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getHint() {
        return hint;
    }

    public ObservableField<String> getCancelText() {
        return cancelText;
    }

    public ObservableField<String> getConfirmText() {
        return confirmText;
    }

    public ObservableBoolean getShowTitle() {
        return showTitle;
    }

    public ObservableBoolean getShowCancel() {
        return showCancel;
    }

    public ObservableBoolean getChecked() {
        return checked;
    }

    public ObservableBoolean getEnabled() {
        return enabled;
    }
}
