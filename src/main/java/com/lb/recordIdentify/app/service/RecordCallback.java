package com.lb.recordIdentify.app.service;

import java.util.List;

/**
 * What the recorder of {@link SoundRecordService} reports.
 */
public interface RecordCallback {

    /** @param state 1 ready, 2 recording, 3 paused, 5 released */
    void onRecordStateChanged(int state);

    /** Recording stopped on its own (the microphone failed or was taken away). */
    void unExceptionInterrupt();

    /**
     * @param data      a block of 16 kHz mono 16-bit PCM
     * @param timeStamp recorded time up to the end of the block, ms
     */
    void audioData(byte[] data, long timeStamp);

    /** @param duration recorded time, ms */
    void onRecordProgress(long duration);

    /** An encoded frame (unused by the WAV recorder). */
    void onEncodedFrame(byte[] data);

    /** The same PCM block as audioData, before any processing. */
    void onPcmFrame(byte[] data);

    /** @param wavFiles the recorded segments, in order, when recording has ended */
    void recordFinish(List<String> wavFiles);

    /** @param status the same codes as onRecordStateChanged, for the notification */
    void recordStatus(int status);
}
