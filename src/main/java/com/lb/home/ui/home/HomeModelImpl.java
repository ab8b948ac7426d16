/*
 * Wraps the local Room store for the home screen. Listing passes a paging request to RoomHelper,
 * and saving builds an AudioFile from the caller's values plus the current time and user. Both
 * results come back through the ICallback the caller supplies, not as return values.
 */
package com.lb.home.ui.home;

import com.mp.common.biz.UserBiz;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.FileType;

import java.util.List;

public class HomeModelImpl implements IHomeModel {
    @Override
    public void getAudioFiles(int pageNum,ICallback<List<AudioFile>> callback) {
        // The fixed 10 goes first and pageNum * 10 second, so pageNum 0 sends 0 and pageNum 3
        // sends 30.
        RoomHelper.get().getAllAudioFile(10,pageNum * 10,callback);
    }

    @Override
    public void saveAudioFile(String filePath,long fileSize,long duration,ICallback<Long> callback) {
        // The record takes its creation time from the device clock at the moment of the call, not
        // from the file itself.
        AudioFile audioFile = new AudioFile();
        audioFile.setFilePath(filePath);
        audioFile.setCreateTime(System.currentTimeMillis());
        audioFile.setImport(false);
        // String concatenation turns the user id returned by UserBiz into the text form the record
        // stores.
        audioFile.setUserId(UserBiz.get().getUserId()+"");
        audioFile.setAudioFileType(FileType.AUDIO_TYPE_VIDEO);
        audioFile.setDuration(duration);
        audioFile.setFileSize(fileSize);
        RoomHelper.get().saveAudioFile(callback,audioFile);
    }

    @Override
    public void getIsLocRec(ICallback<Long> callback) {

    }




}
