/*
 * Contract for the tools screen's storage: paged reading of saved audio records and saving a new
 * one.
 */
package com.lb.recordIdentify.ui.tool;

import com.mp.common.db.ICallback;
import com.mp.common.db.bean.AudioFile;

import java.util.List;

public interface IToolsModel {

    void getAudioFiles(int page , ICallback<List<AudioFile>> callback);

    void saveAudioFile(String filePath, long fileSize, long duration , ICallback<Long> callback);

}
