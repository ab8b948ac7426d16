package com.lb.recordIdentify.app.importExternalAudio.helper;

import android.view.View;

import com.lb.recordIdentify.databinding.ActivitySelectAudioKindFileBinding;

/**
 * View chores of the kind-file import screen: the hint bar above the pages can be shown and
 * hidden.
 */
public class ImportViewHelper {

    private final ActivitySelectAudioKindFileBinding binding;

    public ImportViewHelper(ActivitySelectAudioKindFileBinding binding) {
        this.binding = binding;
    }

    public void showTip(boolean show) {
        binding.tipLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
