/*
 * Callbacks FilePresenter uses to deliver loaded records and rename or delete results.
 */
package com.lb.files.ui.file;

import com.mp.common.base.BaseView;
import com.mp.common.db.bean.AudioFile;

import java.util.List;

public interface IFileView extends BaseView {

    void getAllAudioFile(List<AudioFile> list);

    void updateAudioFile(String success);

    void deleteAudioFile(String data);
}
