/*
 * Receives a page of audio records, or the new id after a save.
 */
package com.lb.recordIdentify.ui.tool;

import com.mp.common.base.BaseView;
import com.mp.common.db.bean.AudioFile;

import java.util.List;

public interface IToolsView extends BaseView {

    void getAllAudioFile(List<AudioFile> audioFileList);

    void saveAudioFile(long id);

}
