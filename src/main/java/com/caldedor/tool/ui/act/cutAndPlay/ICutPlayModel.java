/*
 * Operations the cut-and-play presenter calls on its model. They cover playback control once
 * initMeidaPlay has run, a record lookup by id, a cut that saves a new record, and the
 * changeSilence, speed, and ffPlay or backPlay controls.
 */
package com.caldedor.tool.ui.act.cutAndPlay;

import com.caldedor.tool.listener.IAudioCutListener;
import com.mp.common.db.ICallback;
import com.mp.common.db.bean.AudioFile;

public interface ICutPlayModel {

    void initMeidaPlay(IAudioCutListener listener, String path);

    void setPosition(int position);

    void mediaAction();

    int getDuration();

    void setSeekToPosition(int position);

    void startAudio();

    void pause();

    void release();

    void cut(int start, int end,String newFileName,AudioFile audioFile);

    void getAudioFile(long id, ICallback<AudioFile> iApiCallback);

    boolean changeSilence();

    boolean isSpeedenble();

    void changeMediaAciotn(boolean isFf);

    void changeAudioSpeed(float speed);
}
