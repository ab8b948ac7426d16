package com.lb.recordIdentify.app.audio.presenter;

import android.view.View;

/**
 * Click handling of the kind-file import layout: tapping the hint bar closes it.
 */
public class AudioKindPresenter {

    /** Hides the tapped hint bar. */
    public void closeTip(View view) {
        view.setVisibility(View.GONE);
    }
}
