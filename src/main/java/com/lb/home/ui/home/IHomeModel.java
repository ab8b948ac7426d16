/*
 * Defines the home screen's data operations. Every operation is asynchronous and returns void, so
 * its result reaches the caller only through the ICallback passed in.
 */
package com.lb.home.ui.home;

import com.mp.common.db.ICallback;
import com.mp.common.db.bean.AudioFile;

import java.util.List;

public interface IHomeModel {
    /**
     * In HomeModelImpl, pageNum is multiplied by 10, so page 0 starts at offset 0.
     */
    void getAudioFiles(int pageNum,ICallback<List<AudioFile>> callback);

    void saveAudioFile(String filePath,long fileSize,long duration,ICallback<Long> callback);

    void getIsLocRec(ICallback<Long> callback);
}
