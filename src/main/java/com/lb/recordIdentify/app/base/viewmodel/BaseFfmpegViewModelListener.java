/*
 * Callbacks for an ffmpeg job's start, integer progress, and finish with a success flag and
 * message.
 */
package com.lb.recordIdentify.app.base.viewmodel;

public interface BaseFfmpegViewModelListener {

    void ffmpegStart();
    void ffmpegProgress(int progress);
    void ffmpegFinish(boolean isSuccess,String msg);
}
