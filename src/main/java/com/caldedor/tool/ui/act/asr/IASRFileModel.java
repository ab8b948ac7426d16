/*
 * Asynchronous access to stored AudioFile records, by id lookup and by rename, each reporting
 * through an ICallback.
 */
package com.caldedor.tool.ui.act.asr;

import com.mp.common.db.ICallback;
import com.mp.common.db.bean.AudioFile;

public interface IASRFileModel {
    void getAudioFile(long id, ICallback<AudioFile> iCallback);

    void updateAudioFile(AudioFile audioFile, String newName, ICallback<String> iCallback);
}
