package com.lb.recordIdentify.app.changeWorld;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Once the screen is up: puts the text in the field, the cursor at its end, and opens the
 * keyboard.
 */
public class EditTextDelayTask implements Runnable {
    private final ChangeWorldActivity activity;

    public EditTextDelayTask(ChangeWorldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.activityBinding == null) {
            return;
        }
        android.widget.EditText et = activity.activityBinding.etContent;
        if (activity.recogTx != null && et.getText().length() == 0) {
            et.setText(activity.recogTx);
        }
        et.setSelection(et.getText().length());
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
