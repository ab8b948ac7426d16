/*
 * Callbacks for recording status, PCM chunks, unexpected interruption and the finished segment
 * files.
 */
package com.lb.recordIdentify.audio.record;

import java.util.List;

public interface AudioRecordListener {

    void unExceptionInterrupt();
    void recordStatus(int status);

    void audioData(byte[] bytes,long duration);

    void recordFinish(List<String> list);
}
