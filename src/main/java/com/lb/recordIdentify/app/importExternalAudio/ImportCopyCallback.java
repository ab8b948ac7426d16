/*
 * Receives the end of a file copy: on success it passes the file name, duration and size captured
 * at construction to the activity's import-success step; on failure it shows a copy-failed error.
 */
package com.lb.recordIdentify.app.importExternalAudio;

import com.mp.common.action.FileCopyListener;

/**
 * End of copying the picked file into the import folder: the import is recorded, or it fails.
 */
public class ImportCopyCallback implements FileCopyListener {

    private final ImportExternalAudioActivity activity;
    private final String fileName;
    private final long duration;
    private final long size;

    public ImportCopyCallback(ImportExternalAudioActivity activity, String fileName, long duration, long size) {
        this.activity = activity;
        this.fileName = fileName;
        this.duration = duration;
        this.size = size;
    }

    @Override
    public void copyComplete() {
        ImportExternalAudioActivity.notifyImportSuccess(activity, fileName, duration, size);
    }

    @Override
    public void copyError() {
        // The loading view is closed before the error is shown, so the error does not appear under
        // a running loading view.
        activity.dismissLoading();
        activity.showImportError("文件复制失败");
    }
}
