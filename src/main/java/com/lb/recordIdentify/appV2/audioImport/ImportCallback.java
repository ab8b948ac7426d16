/*
 * Carries one imported file's name, duration and size into the copy callback and hands them to the
 * activity when the copy completes. A failed copy hides the loading indicator and shows a failure
 * tip.
 */
package com.lb.recordIdentify.appV2.audioImport;

import com.lb.recordIdentify.util.ToastUtils;
import com.mp.common.action.FileCopyListener;

/**
 * End of copying the picked file into the audio folder: the import is recorded, or it fails.
 */
public class ImportCallback implements FileCopyListener {

    private final ImportExternalAudioActivityV2 activity;
    private final String fileName;
    private final long duration;
    private final long size;

    public ImportCallback(ImportExternalAudioActivityV2 activity, String fileName, long duration, long size) {
        this.activity = activity;
        this.fileName = fileName;
        this.duration = duration;
        this.size = size;
    }

    @Override
    public void copyComplete() {
        activity.onImportSuccess(fileName, duration, size);
    }

    @Override
    public void copyError() {
        // Loading is dismissed here only on failure; on success, onImportSuccess handles the rest.
        activity.dismissLoading();
        ToastUtils.showTip(false, "导入失败：文件复制失败");
    }
}
