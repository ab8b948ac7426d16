package com.lb.recordIdentify.dialog;

/** Answer of {@link CutDialog}: the user agreed to split the file into the listed pieces. */
public interface CutCallback {
    void onConfirm();
}
