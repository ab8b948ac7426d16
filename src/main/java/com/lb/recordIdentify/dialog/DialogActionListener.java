package com.lb.recordIdentify.dialog;

/**
 * Answers of the confirm-style dialogs. The value is whatever the dialog hands over (a phone
 * number, the object set on the dialog) or null.
 */
public interface DialogActionListener {

    void onConfirm(Object value);

    void onCancel(Object value);

    /** The single action button of a dialog; by default it counts as a confirmation. */
    default void onAction(Object value) {
        onConfirm(value);
    }

    /** Dismiss without choosing; by default it counts as a cancel. */
    default void onDismissClick(Object value) {
        onCancel(value);
    }
}
