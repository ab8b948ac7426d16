/*
 * Hands merge jobs to a pooled background thread, and forwards paging, deletion and updating of
 * audio records to the Room helper.
 */
package com.caldedor.tool.ui.act.merge;

import com.caldedor.tool.listener.IAudioCutListener;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.utils.ThreadPoolManager;

import java.util.List;

public class AudioMergeModelImpl implements IAudioMergeModel {

    @Override
    public void merge(List<String> mp3Lsit, IAudioCutListener listener) {
        // Returns at once; progress and the result reach the caller only through the listener.
        AudioMergeRunnable command = new AudioMergeRunnable(listener, mp3Lsit);
        ThreadPoolManager.get().execute(command);

    }

    @Override
    public void getAllAudioFile(int pageId, ICallback<List<AudioFile>> cb) {
        // Offset is pageId * 10, so page 2 starts at row 20. The limit of 10 matches the page
        // size.
        RoomHelper.get().getAllAudioFile(10, pageId * 10, cb);
    }

    @Override
    public void deleteAudioFile(ICallback<String> cb, AudioFile... record) {

        RoomHelper.get().deleteAudioFile(cb, record);
    }

    @Override
    public void updateAudioFile(AudioFile... record) {
        // Both callbacks are empty, so the outcome of the update is ignored.
        RoomHelper.get().updateAudioFile(new ICallback<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, record);
    }
}
