/*
 * Callback interface for receiving recorded bytes with a begin and end range.
 */
package com.mp.common.audio;

public interface RecordStreamListener {

    void recordOfByte(byte[] data, int begin, int end);

}
