/*
 * Callbacks the merge presenter drives: merge dialog show, progress and finish, plus delivery of a
 * cleaned page of records.
 */
package com.caldedor.tool.ui.act.merge;

import com.mp.common.base.BaseView;
import com.mp.common.db.bean.AudioFile;

import java.util.List;

public interface IAudioMergeView extends BaseView {

    void ffmpegShow();

    void ffmpegProgess(int progress);

    void ffmpegFinish(boolean success, String msg);

    void getAllAudioFile(List<AudioFile> data);
}
