/*
 * Callbacks for an audio cutting screen: toast messages, ffmpeg start, progress and finish with a
 * result path, and player state.
 */
package com.caldedor.tool.listener;

public interface IAudioCutListener {
    void showToast(String msg);

    void ffmpegShow();

    void ffmpegProgess(int progress);

    void ffmpegFinish(boolean finish, String url);

    // 设置播放按钮icon;
    void setPlayResIds(int resIds);

    // 准备播放调用;
    void prepared(long time);

    // 调用更新seekBar;
    void updatePosition(int position, float pos);
}
