/*
 * LinearLayout that, when fitting system windows, keeps only the bottom inset, so content can
 * reach the left, top and right edges while the bottom inset is still honored. Both the legacy
 * fitSystemWindows path and the WindowInsets path apply the same rule.
 */
package com.lb.recordIdentify.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

/**
 * 忽略左、上、右的系统窗口边距，只保留底部
 */

public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context) {
        super(context);

    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public boolean fitSystemWindows(Rect insets) {
        // The Rect is changed in place before super applies it, so the zeroed sides add no
        // padding; below KitKat all four sides pass through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // New insets carry the bottom value alone; for example, insets of (0, 72, 0, 126)
            // become (0, 0, 0, 126).
            insets = insets.replaceSystemWindowInsets(0,0, 0, insets.getSystemWindowInsetBottom());
            return super.onApplyWindowInsets(insets);
        }else return insets;
    }
}
