/*
 * Callbacks for one ffmpeg command: start, percent progress, success with the output path, or
 * error text.
 */
package com.lb.recordIdentify.ffmpeg;

/**
 * 格式转化
 */
public interface FFmpegHelperListener {

    void ffmpegStart();

    /***
     *
     * @param progress  进度百分比
     */
    void ffmpegProgress(int progress);

    void ffmpegSuccess(String outPath);

    void ffmpegError(String error);

}
