/*
 * Observable state for the format conversion screen; isEmpty starts true, so bound views see an
 * empty list until it is set false.
 */
package com.lb.recordIdentify.app.format.vm;

import androidx.databinding.ObservableBoolean;

public class FormatConversionViewBean {

    // 列表是否为空
    private ObservableBoolean isEmpty = new ObservableBoolean(true);

    public ObservableBoolean getIsEmpty() {
        return isEmpty;
    }
}
