package com.lb.recordIdentify.aliRecord;

import com.lb.recordIdentify.audio.record.AudioRecordListener;

/**
 * What the Ali recognizer takes from the recorder: the recorder's own listener, so the recognizer
 * can be handed to AudioRecordV3Manager as it is.
 */
public interface AudioRecordCallback extends AudioRecordListener {
}
