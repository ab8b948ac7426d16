/*
 * Holds the phone and code error texts as observable fields, null until set, so bound views redraw
 * whenever either one is set.
 */
package com.lb.recordIdentify.app.login.vm;

import androidx.databinding.ObservableField;

public class BandingPhoneViewBean {

    ObservableField<String> phoneError = new ObservableField<>();

    ObservableField<String> codeError = new ObservableField<>();

    public ObservableField<String> getPhoneError() {
        return phoneError;
    }

    public ObservableField<String> getCodeError() {
        return codeError;
    }
}
