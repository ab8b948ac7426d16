/*
 * Relays the FFmpeg run's start, progress and result from model to presenter.
 */
package com.caldedor.tool.ui.act.formatConversion;

public interface IFromatToConusersListener {
    void ffmpegShow();

    void ffmpegProgess(int progess);

    void ffmpegFinish(boolean success, String audioName);
}
