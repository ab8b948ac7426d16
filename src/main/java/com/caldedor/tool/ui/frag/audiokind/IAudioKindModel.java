package com.caldedor.tool.ui.frag.audiokind;

import androidx.lifecycle.LifecycleOwner;

import com.lb.recordIdentify.bean.common.LocalAudio;
import com.mp.common.db.ICallback;
import com.mp.common.db.bean.AudioFile;

import java.util.List;

/**
 * Data side of the audio pick list: lists the local audio of one source and saves a new imported
 * file record.
 */
public interface IAudioKindModel {

    void saveNewAudioFile(String audioPath, long size, long durtion, ICallback<AudioFile> callback);

    void findLocalAudioData(int type, LifecycleOwner owner, ICallback<List<LocalAudio>> callback);
}
