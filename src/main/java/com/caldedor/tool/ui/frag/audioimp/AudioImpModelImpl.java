/*
 * Scans the device for audio from one source index and saves an imported file as a database record
 * through RoomHelper. A scan runs on the io scheduler, is sorted newest first and is delivered on
 * the main thread. Each scan also writes its result count to KVUtils under a key for its source.
 * The model registers itself as an observer of the caller's lifecycle, so onDestroy disposes every
 * pending scan held in compositeDisposable.
 */
package com.caldedor.tool.ui.frag.audioimp;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.caldedor.tool.ui.act.audioImp.ScanMusicUtils;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.mb.net.net.exception.ApiException;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.FileType;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.KVUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudioImpModelImpl implements IAudioImpModel, DefaultLifecycleObserver {
    /**
     * Once it is disposed, a CompositeDisposable disposes anything added to it later straight
     * away, so a scan started after onDestroy is cancelled.
     */
    final CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void findLocalAudioData(int index, LifecycleOwner lifecycleOwner, ICallback<List<LocalAudio>> callback) {
        // With a null owner nothing is registered, and a running scan is not disposed
        // automatically.
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
        // findKindFile runs on the io scheduler when subscribed; the result is delivered on the
        // main thread.
        Disposable disposable = Observable.fromCallable(() -> findKindFile(index))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(localAudios -> {
                    // Sorts newest first by modified time.
                    Collections.sort(localAudios, (o1, o2) -> {
                        // The arguments are reversed (o2 before o1), which makes the most recently
                        // modified file come first.
                        return DateUtils.stringToDate(o2.getModifiedTime()).compareTo(DateUtils.stringToDate(o1.getModifiedTime()));
                    });
                    if (callback != null) {
                        callback.onSuccess(localAudios);
                    }
                }, throwable -> {
                    // Any scan error reaches the caller as ApiException "404" with a fixed
                    // message, and the original throwable is not passed on.
                    if (callback != null) {
                        callback.onFailure(new ApiException("404", "查询失败"));
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void saveNewAudioFile( String filePath, long fileSize, long duration, ICallback<Long> callback) {
        AudioFile audioFile = new AudioFile();
        audioFile.setFilePath(filePath);
        audioFile.setCreateTime(System.currentTimeMillis());
        audioFile.setImport(true);
        audioFile.setUserId(""+ UserBiz.get().getUserId());
        audioFile.setAudioFileType(FileType.AUDIO_TYPE_IMPORT);
        audioFile.setDuration(duration);
        audioFile.setFileSize(fileSize);
        RoomHelper.get().saveAudioFile(callback,audioFile);
    }

    /**
     * Indexes 0 to 8 each pick one source scanner and count key; for example, index 4 scans the
     * DingTalk list and stores its size under "dd". Any other index scans getAudioList and stores
     * its count under "xmly", the same key used by index 8.
     */
    private List<LocalAudio> findKindFile(int index) {
        List<LocalAudio> list = new ArrayList<>();
        switch (index) {
            case 0:
                list = ScanMusicUtils.getWxAudioList();//导入微信音频
                KVUtils.get().putInt("wx", list.size());
                break;
            case 1:
                list = ScanMusicUtils.getQQAudioList();//导入QQ音频
                KVUtils.get().putInt("qq", list.size());
                break;
            case 2:
                list = ScanMusicUtils.getXtAudioList();//导入系统音频
                KVUtils.get().putInt("xt", list.size());
                break;
            case 3:
                list = ScanMusicUtils.getQtAudioList();//导入其他音频
                KVUtils.get().putInt("qt", list.size());
                break;
            case 4:
                list = ScanMusicUtils.getDingTalkAudioList();//导入钉钉录音
                KVUtils.get().putInt("dd", list.size());
                break;
            case 5:
                list = ScanMusicUtils.getQIYeWXAudioList();//导入企业微信录音
                KVUtils.get().putInt("qywx", list.size());
                break;
            case 6:
                list = ScanMusicUtils.getBaiDuWpAudioList();//导入百度网盘
                KVUtils.get().putInt("bdwp", list.size());
                break;
            case 7:
                list = ScanMusicUtils.getTencentWYAudioList();//导入腾讯微云
                KVUtils.get().putInt("txwy", list.size());
                break;
            case 8:
                list = ScanMusicUtils.getXIMaLaYaAudioList();//导入喜马拉雅
                KVUtils.get().putInt("xmly", list.size());
                break;
            default:
                list = ScanMusicUtils.getAudioList();
                KVUtils.get().putInt("xmly", list.size());
                break;
        }
        return list;
    }
}
