package com.lb.recordIdentify.app.audio.noisereduction;

import com.lb.recordIdentify.util.ToastUtils;
import com.mp.common.ffmpeg.FFmpegHelperListener;

/**
 * Decoding of the picked mp3 file to 16 kHz PCM: when done, noise reduction of the PCM starts.
 */
public class Mp3DecodeCallback implements FFmpegHelperListener {

    private final NoiseReductionActivity activity;
    private final String pcmName;

    /**
     * @param pcmName name of the decoded PCM file
     */
    public Mp3DecodeCallback(NoiseReductionActivity activity, String pcmName) {
        this.activity = activity;
        this.pcmName = pcmName;
    }

    @Override
    public void ffmpegStart() {
    }

    @Override
    public void ffmpegProgress(int progress) {
    }

    @Override
    public void ffmpegSuccess(String outPath) {
        activity.nrAudioFIle(pcmName, "mp3");
    }

    @Override
    public void ffmpegError(String errorMsg) {
        if (activity.nrLoadingDialog != null) {
            activity.nrLoadingDialog.dismiss();
        }
        ToastUtils.showShort("音频解码失败");
    }
}
