/*
 * Recording lifecycle operations: start, pause, stop and release.
 */
package com.lb.recordIdentify.audio.record;

public interface IAudioRecord {
    boolean startRecord();
    void pauseRecord();
    void stopRecord();
    void release();
}
