/*
 * Keeps a main view enabled only while none of the watched text views is empty. build registers
 * this single watcher on each added view and runs one check. Every later edit in any of those
 * views checks all of them again. Views added after build get no listener, and a main view set
 * after build is only updated on the next edit.
 */
package com.mp.common.action;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables the main button only while every watched input holds text.
 */
public final class InputTextManager implements TextWatcher {
    private final List<TextView> mViews = new ArrayList<>();
    private View mMain;

    public static InputTextManager with(Activity activity) {
        return new InputTextManager();
    }

    private InputTextManager() {
    }

    public InputTextManager addView(TextView view) {
        if (view != null) {
            mViews.add(view);
        }
        return this;
    }

    public InputTextManager setMain(View view) {
        mMain = view;
        return this;
    }

    public InputTextManager build() {
        for (TextView view : mViews) {
            view.addTextChangedListener(this);
        }
        notifyChanged();
        return this;
    }

    /**
     * Without a main view nothing changes. With no watched views the loop finds nothing empty, so
     * the main view is enabled.
     */
    private void notifyChanged() {
        if (mMain == null) {
            return;
        }
        boolean enabled = true;
        for (TextView view : mViews) {
            // The loop stops at the first empty view, since one empty input is enough to disable
            // the main view.
            if (TextUtils.isEmpty(view.getText())) {
                enabled = false;
                break;
            }
        }
        mMain.setEnabled(enabled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        notifyChanged();
    }
}
