/*
 * Declares what the crop presenter needs from its model: player setup and control, a remembered
 * position, and cutting a start–end range. Results come back through the listener passed to
 * initMeidaPlay.
 */
package com.caldedor.tool.ui.act.cropnow;

import com.caldedor.tool.listener.IAudioCutListener;

public interface IAudioCropNowModel {
    void initMeidaPlay(IAudioCutListener listener, String path);

    void mediaAction();

    void setPosition(int position);

    int getDuration();

    void setSeekToPosition(int position);

    void pause();

    void startAudio();

    void release();

    void cut(int startTime, int endTime);
}
