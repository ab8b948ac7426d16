package com.lb.recordIdentify.app.format;

import com.mp.common.action.FileCopyListener;

/**
 * End of copying the picked file into the audio folder: the copy is converted, or the import
 * fails.
 */
public class ImportFileCallback implements FileCopyListener {

    private final FormatConversionKindFileActivity activity;
    private final String fileName;
    private final long duration;
    private final long size;

    public ImportFileCallback(FormatConversionKindFileActivity activity, String fileName, long duration, long size) {
        this.activity = activity;
        this.fileName = fileName;
        this.duration = duration;
        this.size = size;
    }

    @Override
    public void copyComplete() {
        FormatConversionKindFileActivity.handleFileImported(activity, fileName, duration, size);
    }

    @Override
    public void copyError() {
        activity.dismissLoading();
        activity.showImportError("文件复制失败");
    }
}
