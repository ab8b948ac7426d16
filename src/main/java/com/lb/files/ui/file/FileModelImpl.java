/*
 * Implements IFileModel by passing queries and deletes straight to RoomHelper. Renaming changes
 * both disk and database. The file is renamed first, then the record is updated. If the database
 * update fails, the disk rename is undone and the bean's path is restored, so file and record keep
 * matching names. The varargs update reports nothing back to its caller.
 */
package com.lb.files.ui.file;

import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.utils.FileUtils;

import java.io.File;
import java.util.List;

public class FileModelImpl implements IFileModel {

    @Override
    public void getAllAudioFile(int limit,int page, ICallback<List<AudioFile>> listener) {
        // The second argument is a row offset, not a page number: FilePresenter passes page * 10.
        RoomHelper.get().getAllAudioFile(limit,page, listener);
    }

    @Override
    public void deleteAudioFile(ICallback<String> listener, AudioFile... audioFiles) {
        RoomHelper.get().deleteAudioFile(listener, audioFiles);
    }

    @Override
    public void updateAudioFile(AudioFile bean, String newName, ICallback<String> listener) {
        // Kept so the failure path can put both the file and the bean back under the old name.
        final String oldName = bean.getFilePath();
        boolean rename = FileUtils.rename(new File(FileUtils.getAudioFilePath(), bean.getFilePath()), newName);
        if (rename) {
            bean.setFilePath(newName);
            RoomHelper.get().updateAudioFile(new ICallback<String>() {
                @Override
                public void onSuccess(String data) {
                    if (listener != null) {
                        // Success reports the new name rather than the database's own result
                        // string.
                        listener.onSuccess(newName);
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    // Undoes the disk rename, since the record still holds the old name.
                    FileUtils.rename(new File(FileUtils.getAudioFilePath(), newName), oldName);
                    bean.setFilePath(oldName);
                    if (listener != null) {
                        listener.onFailure(new Throwable("修改失败"));
                    }
                }
            }, bean);
        } else {
            if (listener != null) {
                listener.onFailure(new Throwable("修改失败"));
            }
        }
    }

    @Override
    public void updateAudioFile(AudioFile... audioFiles) {
        // Its result is ignored, so a failed update is silent. FilePresenter uses this only to
        // backfill user ids.
        RoomHelper.get().updateAudioFile(new ICallback<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, audioFiles);
    }
}
