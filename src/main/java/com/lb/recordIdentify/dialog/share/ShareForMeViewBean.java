/*
 * Holds one observable isVip flag, false at start, for data-bound views to watch.
 */
package com.lb.recordIdentify.dialog.share;

import androidx.databinding.ObservableBoolean;

public class ShareForMeViewBean {

    private ObservableBoolean isVip = new ObservableBoolean(false);

    public ObservableBoolean getIsVip() {
        return isVip;
    }
}
