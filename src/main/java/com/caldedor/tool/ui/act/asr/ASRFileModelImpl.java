/*
 * Reads audio records through RoomHelper, and renames them by renaming the file on disk first and
 * then saving the updated record.
 */
package com.caldedor.tool.ui.act.asr;

import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.utils.FileUtils;

import java.io.File;

public class ASRFileModelImpl implements IASRFileModel{
    @Override
    public void getAudioFile(long id, ICallback<AudioFile> callback) {
        RoomHelper.get().getAudioFile(callback, id);
    }

    @Override
    public void updateAudioFile(AudioFile audioFile,String name, ICallback<String> callback) {
        // The record's filePath is a name relative to FileUtils.getAudioFilePath(), and the file
        // on disk is renamed before the database is touched.
        boolean rename = FileUtils.rename(new File(FileUtils.getAudioFilePath(), audioFile.getFilePath()), name);
        if (rename){
            // The record takes the new name and is saved only after the rename succeeds; a failed
            // save leaves the file renamed and this object's path already changed.
            audioFile.setFilePath(name);
            RoomHelper.get().updateAudioFile(new ICallback<String>() {
                @Override
                public void onSuccess(String data) {
                    if (callback!=null)
                        callback.onSuccess(name);
                }

                @Override
                public void onFailure(Throwable t) {
                    // Callers get a fixed failure message rather than the database error.
                    if (callback!=null)
                        callback.onFailure(new Throwable("修改失败"));
                }
            },audioFile);
        }else {
            if (callback!=null)
                callback.onFailure(new Throwable("修改失败"));
        }
    }
}
