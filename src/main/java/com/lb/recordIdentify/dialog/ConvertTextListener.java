package com.lb.recordIdentify.dialog;

/** Answer of {@link ConvertTextDialog}. */
public interface ConvertTextListener {
    void onConvertConfirm();
}
