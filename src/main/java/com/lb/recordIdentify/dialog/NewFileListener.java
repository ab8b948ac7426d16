package com.lb.recordIdentify.dialog;

/** Answer of {@link NewFileDialog}: the user tapped the new-file banner. */
public interface NewFileListener {
    void onNewFileClick();
}
