/*
 * Callbacks for reporting a split time as a float, and for touch-down and touch-up events.
 */
package com.lb.recordIdentify.app.audio.split.view;

public interface IAudioSplitWaveView {

    //分割时间
    void audioSplitTime(float time);

    void touchDown();
    void touchUp();
}
