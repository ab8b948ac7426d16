package com.lb.recordIdentify.dialog;

/** Answer of the rename dialogs: the new name the user confirmed. */
public interface NameConfirmCallback {
    void confirm(String name);
}
