/*
 * Lists the updates the crop presenter pushes to its screen: time labels, play-progress fraction,
 * play button icon, and FFmpeg cut progress and outcome.
 */
package com.caldedor.tool.ui.act.cropnow;

import com.mp.common.base.BaseView;

public interface IAudioCropNowView extends BaseView {
    void setCutPosition(float position);

    void setEndTime(int endTime);

    void setStartTime(int startTime);

    void setPlayTime(int i);

    void setPlayPosition(float playSpeentage);

    void setPlayResIds(int resId);

    void ffmpegShow();

    void ffmpegProgess(int progress);

    void ffmpegFinish(boolean state,String filePath);
}
