/*
 * Exposes a single observable isVip flag, initially false, that bound views can observe.
 */
package com.lb.recordIdentify.dialog.shareApp;

import androidx.databinding.ObservableBoolean;

public class ShareAppBean {

    private ObservableBoolean isVip = new ObservableBoolean(false);
    public ObservableBoolean getIsVip() {
        return isVip;
    }

}
