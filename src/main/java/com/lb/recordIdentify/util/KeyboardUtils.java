/*
 * Hides the soft keyboard for a given view, or for the focused view when none is given, and then
 * clears that view's focus.
 */
package com.lb.recordIdentify.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard shown for a view.
 */
public class KeyboardUtils {
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // When the view is null and nothing has focus, the keyboard is left as it is.
        View target = view != null ? view : activity.getCurrentFocus();
        if (target != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
            target.clearFocus();
        }
    }
}
