package com.lb.recordIdentify.app.soundRecorder.view;

/**
 * The first recorder screen as its presenter sees it.
 */
public interface RecorderView {

    boolean hasPermission();

    /** @param state 0 idle, 1 ready, 2 recording, 3 paused, 5 ended */
    void onRecordStateChanged(int state);

    /** @param duration recorded time, ms */
    void onAudioChunk(byte[] buffer, long duration);

    /** The "no sound" hint. */
    void showTip();

    void onRecordSaved();
}
