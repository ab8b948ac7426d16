/*
 * Callbacks the presenter makes on the screen for the file list, conversion progress and the saved
 * file's id.
 */
package com.caldedor.tool.ui.act.formatConversion;

import com.mp.common.base.BaseView;
import com.mp.common.db.bean.AudioFile;

import java.util.List;

public interface IFormatConversionView extends BaseView {
    void findAudioFileData(List<AudioFile> data);

    void ffmpegShow();

    void ffmpegProgess(int percent);

    void ffmpegFinish(boolean isSuccess, String path);

    void saveNewAudioFile(long id);
}
