/*
 * Receives one FFmpegHelper command's start, progress, output path on success, or error message.
 */
package com.mp.common.ffmpeg;

public interface FFmpegHelperListener {

    void ffmpegStart();

    void ffmpegSuccess(String outPath);

    void ffmpegError(String errorMsg);

    void ffmpegProgress(int progress);

}
