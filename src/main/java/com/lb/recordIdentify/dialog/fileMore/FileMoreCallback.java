package com.lb.recordIdentify.dialog.fileMore;

/**
 * Answer of {@link FileMoreDialog}: the chosen action (1 copy, 2 move, 3 rename, 4 delete,
 * 5 share) for the file at position.
 */
public interface FileMoreCallback {
    void onFileMoreAction(int action, int position);
}
