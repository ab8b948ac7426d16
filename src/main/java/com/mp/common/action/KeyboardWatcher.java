package com.mp.common.action;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard of an activity opens (with its height) or closes, judged from how
 * much of the window is left visible.
 */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View mContentView;
    private SoftKeyboardStateListener mListener;
    private boolean mOpened;
    private int mKeyboardHeight;

    public static KeyboardWatcher with(Activity activity) {
        return new KeyboardWatcher(activity);
    }

    private KeyboardWatcher(Activity activity) {
        mContentView = activity.findViewById(android.R.id.content);
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setListener(SoftKeyboardStateListener listener) {
        mListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mContentView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = mContentView.getRootView().getHeight();
        int hidden = screenHeight - visible.bottom;
        // More than a quarter of the screen covered: that is a keyboard, not a navigation bar.
        boolean opened = screenHeight > 0 && hidden > screenHeight / 4;
        if (opened && (!mOpened || hidden != mKeyboardHeight)) {
            mOpened = true;
            mKeyboardHeight = hidden;
            if (mListener != null) {
                mListener.onSoftKeyboardOpened(hidden);
            }
        } else if (!opened && mOpened) {
            mOpened = false;
            mKeyboardHeight = 0;
            if (mListener != null) {
                mListener.onSoftKeyboardClosed();
            }
        }
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeight);

        void onSoftKeyboardClosed();
    }
}
