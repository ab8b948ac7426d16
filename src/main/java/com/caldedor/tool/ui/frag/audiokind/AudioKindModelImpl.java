/*
 * Supplies the audio-kind screen with data: it stores a newly imported file in the Room database
 * and lists audio either from that database or from a folder scan chosen by type. Database work
 * goes through RoomHelper callbacks. Scans run on an RxJava io thread, report on the main thread,
 * and are kept in one CompositeDisposable. Registering as an observer of the caller's lifecycle
 * lets onDestroy dispose that set, which drops pending scan results. Each list passed to a
 * callback is first sorted newest first.
 */
package com.caldedor.tool.ui.frag.audiokind;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.caldedor.tool.ui.act.audioImp.ScanMusicUtils;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.FileType;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.FileUtils;
import com.mp.common.utils.KVUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudioKindModelImpl implements IAudioKindModel, DefaultLifecycleObserver {
    /**
     * Holds scan subscriptions; once it is disposed, RxJava disposes any subscription added later
     * right away, so scans started after onDestroy never report.
     */
    final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);

        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void saveNewAudioFile(final String audioPath, final long size, final long durtion, final ICallback<AudioFile> callback) {
        AudioFile audioFile = new AudioFile();

        audioFile.setFilePath(audioPath);
        audioFile.setCreateTime(System.currentTimeMillis());
        audioFile.setImport(true);
        // Joining with an empty string turns the user id into text.
        audioFile.setUserId("" + UserBiz.get().getUserId());
        audioFile.setAudioFileType(FileType.AUDIO_TYPE_IMPORT);
        audioFile.setDuration(durtion);
        audioFile.setFileSize(size);
        RoomHelper.get().saveAudioFile(new ICallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                RoomHelper.get().getAudioFile(new ICallback<AudioFile>() {
                    @Override
                    public void onSuccess(AudioFile data) {
                        if (null != callback) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (null != callback) {
                            callback.onFailure(e);
                        }
                    }
                }, data);
            }

            @Override
            public void onFailure(Throwable e) {
                if (null != callback) {
                    callback.onFailure(e);
                }
            }
        }, audioFile);
    }

    @Override
    public void findLocalAudioData(int type, LifecycleOwner owner, ICallback<List<LocalAudio>> callback) {
        // Each call registers this model with the owner, so destroying the owner cancels pending
        // scans; a null owner skips this.
        if (null != owner) {
            owner.getLifecycle().addObserver(this);
        }

        // Type 0 lists imported files from the database, and every other type scans storage.
        if (0 == type) {
            RoomHelper.get().getAllAudioFile(new ICallback<List<AudioFile>>() {
                @Override
                public void onSuccess(List<AudioFile> datas) {
                    List<LocalAudio> list = new ArrayList<>();
                    for (AudioFile data : datas) {
                        LocalAudio localAudio = new LocalAudio();
                        // The record stores a file name, and the full path is the audio folder
                        // plus that name, which matches how AudioKindFragment saves its copies.
                        localAudio.setSong(data.getFilePath());
                        localAudio.setPath(FileUtils.getAudioFilePath() + "/" + data.getFilePath());
                        localAudio.setSize(data.getFileSize());
                        localAudio.setDuration(data.getDuration());
                        // The creation time is used as the modification time, so sort orders
                        // database entries by when they were saved.
                        localAudio.setModifiedTime(data.getCreateTime());
                        list.add(localAudio);
                    }
                    if (null != callback) {
                        callback.onSuccess(sort(list));
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    if (null != callback) {
                        callback.onFailure(e);
                    }
                }
            });
        } else {
            // fromCallable runs findKindFile on an io thread, and the subscriber runs on the main
            // thread.
            Disposable subscribe = Observable.fromCallable(() -> findKindFile(type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                if (null != callback) {
                    callback.onSuccess(sort(data));
                }
            }, throwable -> {
                if (null != callback) {
                    callback.onFailure(new Throwable("查询失败"));
                }
            });
            compositeDisposable.add(subscribe);
        }
    }

    /**
     * Maps types 1 to 9 to a ScanMusicUtils scanner and stores the number found under one key per
     * type. Any other type does a full scan and writes its count to the same key as type 9,
     * overwriting it.
     */
    private List<LocalAudio> findKindFile(int type) {
        List<LocalAudio> list = new ArrayList<>();
        switch (type) {
            case 1:
                list = ScanMusicUtils.getWxAudioList();
                KVUtils.get().putInt("wx", list.size());
                break;
            case 2:
                list = ScanMusicUtils.getQQAudioList();
                KVUtils.get().putInt("qq", list.size());
                break;
            case 3:
                list = ScanMusicUtils.getXtAudioList();
                KVUtils.get().putInt("xt", list.size());
                break;
            case 4:
                list = ScanMusicUtils.getQtAudioList();
                KVUtils.get().putInt("qt", list.size());
                break;
            case 5:
                list = ScanMusicUtils.getDingTalkAudioList();
                KVUtils.get().putInt("dd", list.size());
                break;
            case 6:
                list = ScanMusicUtils.getQIYeWXAudioList();
                KVUtils.get().putInt("qywx", list.size());
                break;
            case 7:
                list = ScanMusicUtils.getBaiDuWpAudioList();
                KVUtils.get().putInt("bdwp", list.size());
                break;
            case 8:
                list = ScanMusicUtils.getTencentWYAudioList();
                KVUtils.get().putInt("txwy", list.size());
                break;
            case 9:
                list = ScanMusicUtils.getXIMaLaYaAudioList();
                KVUtils.get().putInt("xmly", list.size());
                break;
            default:
                list = ScanMusicUtils.getAudioList();
                KVUtils.get().putInt("xmly", list.size());
                break;
        }
        return list;
    }

    /**
     * Sorts in place and returns the same list. Each comparison parses both times with
     * DateUtils.stringToDate, and entries with equal times keep their order because
     * Collections.sort is stable.
     */
    private List<LocalAudio> sort(List<LocalAudio> data) {
        // newest first
        Collections.sort(data, (o1, o2) -> {
            if (DateUtils.stringToDate(o1.getModifiedTime()).before(DateUtils.stringToDate(o2.getModifiedTime()))) {
                return 1;
            } else if (DateUtils.stringToDate(o1.getModifiedTime()).after(DateUtils.stringToDate(o2.getModifiedTime()))) {
                return -1;
            } else {
                return 0;
            }
        });
        return data;
    }
}
