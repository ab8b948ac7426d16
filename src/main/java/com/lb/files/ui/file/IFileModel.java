/*
 * Storage operations FilePresenter relies on: an offset-based paged query (its "page" is a row
 * offset), delete, rename with result, and a silent update.
 */
package com.lb.files.ui.file;

import com.mp.common.db.ICallback;
import com.mp.common.db.bean.AudioFile;

import java.util.List;

public interface IFileModel {

    void getAllAudioFile(int limit,int page, ICallback<List<AudioFile>> listener);

    void deleteAudioFile(ICallback<String> listener, AudioFile... audioFiles);

    void updateAudioFile(AudioFile bean, String newName, ICallback<String> listener);

    void updateAudioFile(AudioFile... audioFiles);
}
