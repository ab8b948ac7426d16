/*
 * Model contract for audio import: saving a new file's path, duration and size, and loading local
 * audio of a given type, both answered through callbacks.
 */
package com.caldedor.tool.ui.frag.audioimp;

import androidx.lifecycle.LifecycleOwner;

import com.lb.recordIdentify.bean.common.LocalAudio;
import com.mp.common.db.ICallback;

import java.util.List;

public interface IAudioImpModel {

    void saveNewAudioFile(String audioPath, long durtion, long size, ICallback<Long> callback);

    void findLocalAudioData(int type, LifecycleOwner owner, ICallback<List<LocalAudio>> callback);
}
