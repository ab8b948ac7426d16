package com.lb.recordIdentify.app.asrFile;

import android.content.Context;

import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.mp.common.constant.PageHelper;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.dao.AudioFileDao;
import com.mp.common.db.bean.AudioFile;
import com.lb.recordIdentify.util.ToastUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Opens a record of the older audio library on the program's file-recognition screen (the older
 * screen is not built): the record is stored in the program's library, then the screen is opened
 * with its id. A file the program's library holds already keeps its row.
 */
public class AsrFileEntry {

    public static void startWithEntity(Context context, AudioFileEntity entity) {
        if (entity == null) {
            return;
        }
        copy(entity).observeOn(AndroidSchedulers.mainThread())
                .subscribe(PageHelper::showASRActivity, e -> ToastUtils.showShortToast("文件打开失败"));
    }

    /**
     * Stores the record in the program's library unless a row of the same file is there; emits that
     * row's id. Copies run one after another, so a copy saved and then opened makes one row.
     */
    public static Single<Long> copy(AudioFileEntity entity) {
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
        AudioFileDao dao = RoomHelper.get().getAudioFileDao();
        return dao.getAll().flatMap(rows -> {
            for (AudioFile row : rows) {
                if (file.getFilePath().equals(row.getFilePath())) {
                    return Single.just(row.getId());
                }
            }
            return dao.save(file);
        }).subscribeOn(Schedulers.single());
    }

    /** The record as the "audioEntity" extra carries it (JSON). */
    public static void startWithAudioEntity(Context context, String audioEntity) {
        startWithEntity(context, AudioEntityCodec.fromJson(audioEntity, AudioFileEntity.class));
    }
}
