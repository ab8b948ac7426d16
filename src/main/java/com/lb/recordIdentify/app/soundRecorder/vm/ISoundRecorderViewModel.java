/*
 * Callbacks SoundRecorderViewModel makes to its host for permission, record status, start, save,
 * reset and audio data.
 */
package com.lb.recordIdentify.app.soundRecorder.vm;

public interface ISoundRecorderViewModel {
    boolean isHasPermission();

    void requestPermission();

    void audioRecordStatus(int recordStatus);

    void notification();

    void recordStarting();

    void recordSaved();

    void recordAudioData(byte[] bytes, long recordTime);
}
