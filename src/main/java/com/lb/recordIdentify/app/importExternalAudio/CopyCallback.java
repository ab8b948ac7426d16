package com.lb.recordIdentify.app.importExternalAudio;

import com.mp.common.action.FileCopyListener;

/**
 * End of copying the picked file into the audio folder: the import is recorded, or it fails.
 */
public class CopyCallback implements FileCopyListener {

    private final SelectAudioKindFileActivity activity;
    private final String fileName;
    private final long duration;
    private final long size;

    public CopyCallback(SelectAudioKindFileActivity activity, String fileName, long duration, long size) {
        this.activity = activity;
        this.fileName = fileName;
        this.duration = duration;
        this.size = size;
    }

    @Override
    public void copyComplete() {
        SelectAudioKindFileActivity.callImportSuccess(activity, fileName, duration, size);
    }

    @Override
    public void copyError() {
        activity.dismissLoading();
        activity.showImportFailed("文件复制失败");
    }
}
