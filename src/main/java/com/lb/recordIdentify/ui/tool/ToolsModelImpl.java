/*
 * Tools model backed by RoomHelper: reads audio records ten at a time and saves a record built
 * from a given path, size and duration.
 */
package com.lb.recordIdentify.ui.tool;

import com.mp.common.biz.UserBiz;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.FileType;

import java.util.List;

public class ToolsModelImpl implements IToolsModel {

    @Override
    public void getAudioFiles(int page,ICallback<List<AudioFile>> callback) {
        // Page 0 passes 10 and 0, page 3 passes 10 and 30.
        RoomHelper.get().getAllAudioFile(10, page*10, callback);
    }

    @Override
    public void saveAudioFile(String filePath,long fileSize, long duration ,ICallback<Long> callback) {
        AudioFile audioFile = new AudioFile();
        audioFile.setFilePath(filePath);
        audioFile.setCreateTime(System.currentTimeMillis());
        // Stored as not imported, video type, with the path exactly as given.
        audioFile.setImport(false);
        audioFile.setUserId(UserBiz.get().getUserId()+"");
        audioFile.setAudioFileType(FileType.AUDIO_TYPE_VIDEO);
        audioFile.setDuration(duration);
        audioFile.setFileSize(fileSize);
        RoomHelper.get().saveAudioFile(callback,audioFile);
    }


}
