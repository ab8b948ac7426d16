/*
 * Data contract for the merge screen: starting a merge with a progress listener, paging stored
 * records, and deleting or updating records.
 */
package com.caldedor.tool.ui.act.merge;

import com.caldedor.tool.listener.IAudioCutListener;
import com.mp.common.db.ICallback;
import com.mp.common.db.bean.AudioFile;

import java.util.List;

public interface IAudioMergeModel {
    void merge(List<String> mp3List, IAudioCutListener listener);

    void getAllAudioFile(int pageId, ICallback<List<AudioFile>> cb);

    void deleteAudioFile(ICallback<String> cb, AudioFile... record);

    void updateAudioFile(AudioFile... record);
}
