/*
 * Calls the model makes to the presenter: the button image, live audio and the finished WAV file.
 */
package com.caldedor.tool.ui.act.recorder;

public interface onRecorderListener {

    void setResIds(int resIds);

    void audioData(byte[] data, long recordTime);

    void saveNewAudioFile(String filePath, long fileSize, long duration);
}
