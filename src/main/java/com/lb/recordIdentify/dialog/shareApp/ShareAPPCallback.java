package com.lb.recordIdentify.dialog.shareApp;

/** Answer of {@link ShareAPPDialog}: 1 = first option, 2 = second option, with the dialog's object. */
public interface ShareAPPCallback {
    void onShareAppAction(int action, Object object);
}
