/*
 * Callbacks the view model raises during extraction: start, progress percent, and finish with an
 * error flag or the saved entity.
 */
package com.lb.recordIdentify.app.video.vm;

import com.lb.recordIdentify.db.entity.AudioFileEntity;

public interface VideoAudioVMListener {
    void startFfmpeg();

    void ffmpegFinish(boolean isError, AudioFileEntity fileEntity);

    void ffmpegLoading(int percent);
}
