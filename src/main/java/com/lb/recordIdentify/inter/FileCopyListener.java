/*
 * Callback pair reporting whether a file copy finished or failed.
 */
package com.lb.recordIdentify.inter;

public interface FileCopyListener {
    void copyComplete();

    void copyError();
}
