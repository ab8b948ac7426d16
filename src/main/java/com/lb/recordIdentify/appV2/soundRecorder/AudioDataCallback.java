package com.lb.recordIdentify.appV2.soundRecorder;

/**
 * The recorder screen (V2) as its controller sees it.
 */
public interface AudioDataCallback {

    boolean checkRecordPermission();

    void requestPermission();

    /** @param status 0 idle, 1 ready, 2 recording, 3 paused, 5 ended */
    void onStatusChanged(int status);

    /** @param time recorded time, ms */
    void onAudioChunk(byte[] pcmData, long time);

    /** The recording was saved: the file library opens with it. */
    void openMainWithLatest();

    /** Recording was interrupted in the background. */
    void showFloatWarning();
}
