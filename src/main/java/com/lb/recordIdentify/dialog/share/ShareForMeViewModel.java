package com.lb.recordIdentify.dialog.share;

import androidx.databinding.ObservableBoolean;

/** State of the share sheet: the "don't show again" box. */
public class ShareForMeViewModel {
    private final ObservableBoolean neverShowAgain = new ObservableBoolean(false);

    public ObservableBoolean getNeverShowAgain() {
        return neverShowAgain;
    }
}
