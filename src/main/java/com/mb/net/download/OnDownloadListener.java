/*
 * Receives a download's events: start, byte counts and whole-percent progress, then success or
 * fail, each followed by end.
 */
package com.mb.net.download;

import java.io.File;

public interface OnDownloadListener {
    void onDownloadSuccess(File file);

    void onDownloadFail(File file, Throwable cause);

    /**
     * Forwards to the one-argument form, ignoring the cache flag.
     */
    default void onDownloadSuccess(File file, boolean cache) {
        onDownloadSuccess(file);
    }


    default void onDownloadByteChange(File file, long totalByte, long downloadByte) {

    }


    void onDownloadProgressChange(File file, int progress);


    default void onDownloadStart(File file) {

    }


    default void onDownloadEnd(File file) {

    }
}
