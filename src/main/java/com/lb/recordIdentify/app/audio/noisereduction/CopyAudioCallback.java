package com.lb.recordIdentify.app.audio.noisereduction;

import com.mp.common.action.FileCopyListener;

/**
 * End of copying the denoised file into the audio folder: it is saved as an imported file, or
 * the import fails.
 */
public class CopyAudioCallback implements FileCopyListener {

    private final NoiseReductionActivity activity;
    private final String fileName;
    private final long duration;
    private final long size;

    public CopyAudioCallback(NoiseReductionActivity activity, String fileName, long duration, long size) {
        this.activity = activity;
        this.fileName = fileName;
        this.duration = duration;
        this.size = size;
    }

    @Override
    public void copyComplete() {
        activity.saveImportedAudio(fileName, duration, size);
    }

    @Override
    public void copyError() {
        if (activity.nrLoadingDialog != null) {
            activity.nrLoadingDialog.dismiss();
        }
        activity.showImportError("文件复制失败");
    }
}
