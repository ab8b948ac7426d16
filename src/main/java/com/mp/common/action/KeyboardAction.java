package com.mp.common.action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * @Description: 软键盘 显示 点击 互换 相关操作
 * <p>
 * 没有设置 有键盘时 非键盘区域点击 关闭键盘
 */
public interface KeyboardAction {

    /**
     * 显示软键盘
     */
    default void showKeyboard(View v) {
        // A null view is ignored; the input method service is reached through the view's context.
        if (v != null) {
            InputMethodManager imm =
                    (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) return;
            // SHOW_FORCED keeps the keyboard up until it is closed explicitly.
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 隐藏软键盘
     */
    default void hideKeyboard(View v) {
        if (v != null) {
            InputMethodManager imm =
                    (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) return;
            // Flags 0 also hide a keyboard that was shown with SHOW_FORCED, such as
            // one opened by showKeyboard.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏显示滑键盘的互换
     */
    default void toggleSoftInput(View view) {
        if (view == null) return;
        InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) return;

        // Flags 0, 0 flip the current keyboard visibility with default behaviour.
        inputMethodManager.toggleSoftInput(0, 0);
    }

}
