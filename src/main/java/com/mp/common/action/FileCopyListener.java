/*
 * Two callbacks with no arguments: one for completion and one for error.
 */
package com.mp.common.action;

public interface FileCopyListener {
    void copyComplete();

    void copyError();
}
