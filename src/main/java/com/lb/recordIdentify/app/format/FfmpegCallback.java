package com.lb.recordIdentify.app.format;

/**
 * Progress of a format conversion run by {@link com.lb.recordIdentify.ffmpeg.FfmpegManager}.
 */
public interface FfmpegCallback {

    void onConvertStart();

    /** @param progress percent */
    void updateProgress(int progress);

    void onConvertSuccess(String output);

    void onConvertFailed(String msg);
}
