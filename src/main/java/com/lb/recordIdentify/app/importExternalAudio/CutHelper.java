package com.lb.recordIdentify.app.importExternalAudio;

import com.lb.recordIdentify.app.audio.noisereduction.AudioCutter;
import com.lb.recordIdentify.app.audio.split.SplitProgressListener;
import com.lb.recordIdentify.databinding.ActivityImportBinding;

/**
 * Splits a file too large to import (over 100 MB) into pieces of about 100 MB, which are saved as
 * the user's files; the screen stays on meanwhile.
 */
public class CutHelper {

    private final ActivityImportBinding binding;

    public CutHelper(ActivityImportBinding binding) {
        this.binding = binding;
    }

    public void cutAudio(String path, final CutProgressCallback callback) {
        binding.getRoot().setKeepScreenOn(true);
        AudioCutter.split(path, new SplitProgressListener() {
            @Override
            public void progress(int percent, String piecePath) {
                if (percent == 100 && "".equals(piecePath)) {
                    binding.getRoot().setKeepScreenOn(false);
                }
                callback.progress(percent, piecePath);
            }

            @Override
            public void error(String msg) {
                binding.getRoot().setKeepScreenOn(false);
                callback.error(msg);
            }
        });
    }
}
