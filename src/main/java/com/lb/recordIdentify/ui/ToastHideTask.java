/*
 * Closes the toast dialog of one SlideEditText, looking the dialog up only when the task runs
 * rather than when it is created.
 */
package com.lb.recordIdentify.ui;

import com.lb.recordIdentify.dialog.ToastDialog;

/**
 * Posted by {@link SlideEditText#showToast(String)}: hides the toast dialog again.
 */
public class ToastHideTask implements Runnable {

    private final SlideEditText editText;

    public ToastHideTask(SlideEditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        ToastDialog dialog = SlideEditText.getToastDialog(editText);
        // A null dialog or one that is already hidden is left alone, so running the task late or
        // twice does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
