/*
 * Integer recorder states; each _ACTION code marks a pause or stop requested but not yet completed
 * by the recording thread.
 */
package com.mp.common.audio;

public interface AudioRecordStatus {
    int STATUS_AUDIO_RECORD_NORMAL = 0x0;
    int STATUS_AUDIO_RECORD_READY = 0x1;
    int STATUS_AUDIO_RECORD_START = 0x2;
    int STATUS_AUDIO_RECORD_PAUSE = 0x3;
    int STATUS_AUDIO_RECORD_PAUSE_ACTION = 0x4;
    int STATUS_AUDIO_RECORD_STOP = 0x5;
    int STATUS_AUDIO_RECORD_STOP_ACTION = 0x6;
    int STATUS_AUDIO_RECORD_ERROR = 0x7;
}
