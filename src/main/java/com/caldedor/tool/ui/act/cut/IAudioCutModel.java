/*
 * Operations the cut-screen presenter calls on its model. initMeidaPlay sets up the player and
 * listener that the others rely on, and dispose can cancel a split that cropping started.
 */
package com.caldedor.tool.ui.act.cut;

import com.caldedor.tool.listener.IAudioCutListener;

public interface IAudioCutModel {

    void initMeidaPlay(IAudioCutListener listener, String path);

    void setPosition(int position);

    void mediaAction();

    int getDuration();

    void setSeekToPosition(int position);

    void startAudio();

    void pause();

    void release();

    void cropping(int toPostion);

    void dispose();
}
