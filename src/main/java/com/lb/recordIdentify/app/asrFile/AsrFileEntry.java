package com.lb.recordIdentify.app.asrFile;

import android.content.Context;

import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.mp.common.constant.PageHelper;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.lb.recordIdentify.util.ToastUtils;

/**
 * Opens a record of the older audio library on the program's file-recognition screen (the older
 * screen is not built): the record is stored in the program's library, then the screen is opened
 * with its id.
 */
public class AsrFileEntry {

    public static void startWithEntity(Context context, AudioFileEntity entity) {
        if (entity == null) {
            return;
        }
        AudioFile file = new AudioFile();
        file.setFilePath(entity.getFilePath());
        file.setUserId(entity.getUserId());
        file.setCreateTime(entity.getCreateTime());
        file.setAudioFileType(entity.getAudioFileType());
        file.setRecogTx(entity.getRecogTx());
        file.setTempPcmPath(entity.getTempPcmPath());
        file.setImport(entity.getIsImport());
        file.setFileSize(entity.getFileSize());
        file.setDuration(entity.getDuration());
        RoomHelper.get().saveAudioFile(new ICallback<Long>() {
            @Override
            public void onSuccess(Long id) {
                PageHelper.showASRActivity(id);
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showShortToast("文件打开失败");
            }
        }, file);
    }

    /** The record as the "audioEntity" extra carries it (JSON). */
    public static void startWithAudioEntity(Context context, String audioEntity) {
        startWithEntity(context, AudioEntityCodec.fromJson(audioEntity, AudioFileEntity.class));
    }
}
