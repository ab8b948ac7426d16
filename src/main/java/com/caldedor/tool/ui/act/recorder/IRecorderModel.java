/*
 * Contract the presenter uses to drive recording. Call initAudioRecord first. The name given to
 * stopRecord is the one the finished file is saved under.
 */
package com.caldedor.tool.ui.act.recorder;

import androidx.lifecycle.LifecycleOwner;

import com.mp.common.db.ICallback;

public interface IRecorderModel {

    void initAudioRecord(onRecorderListener listener);

    void recordAction();

    void openNoise(boolean isOpen);

    void startRecord();

    void pauseRecord();

    void stopRecord(String fileName);

    void tg(LifecycleOwner owner, com.mb.net.net.response.ICallback<Object> iCallback);

    void saveAudioFile(String filePath, long fileSize, long duration, ICallback<Long> iCallback);
}
