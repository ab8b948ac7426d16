package com.lb.recordIdentify.app.audio.cut;

import com.mp.common.action.FileCopyListener;

/**
 * End of copying a picked file into the cut folder: the copy is listed, or the import fails.
 */
public class CopyCallback implements FileCopyListener {

    private final AudioCutListActivity activity;
    private final String fileName;
    private final long duration;
    private final long size;

    public CopyCallback(AudioCutListActivity activity, String fileName, long duration, long size) {
        this.activity = activity;
        this.fileName = fileName;
        this.duration = duration;
        this.size = size;
    }

    @Override
    public void copyComplete() {
        AudioCutListActivity.addImportedEntity(activity, fileName, duration, size);
    }

    @Override
    public void copyError() {
        activity.dismissLoading();
        activity.showError("文件复制失败");
    }
}
