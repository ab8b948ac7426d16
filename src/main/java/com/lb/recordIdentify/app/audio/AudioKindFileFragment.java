/*
 * Lists audio files from one source in a fragment and hands the tapped file to a callback. The
 * file-kind type picks the source: the app's own recordings from the database, two external scans
 * whose durations are measured afterwards, a fixed external folder, or a scan of all device audio.
 * After the storage permission is granted, the list is built on an IO thread and delivered to the
 * adapter on the main thread. For the two external scans, each file is opened with a MediaPlayer
 * one at a time. When the queue empties, a Handler message copies the measured durations into the
 * adapter's items. refreshData re-reads and cleans the database list for the recordings source.
 */
package com.lb.recordIdentify.app.audio;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.fragment.BaseFragment;
import com.lb.recordIdentify.app.main.adapter.ListViewUnLastDecoration;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.databinding.FragmentAudioFileBinding;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.thread.AppExecutors;
import com.lb.recordIdentify.umeng.UmengHelper;
import com.caldedor.tool.ui.act.audioImp.ScanMusicUtils;
import com.lb.recordIdentify.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioKindFileFragment extends BaseFragment implements Handler.Callback {
    private static int initCount = 0;
    private FragmentAudioFileBinding mBinding;
    private AudioKindFieAdapter mAudioKindFieAdapter;
    private int mFileKindType;
    private int mFunType;
    private Handler handler;
    /**
     * Maps a file path to the duration MediaPlayer reported for it. It is filled during
     * measurement and read in handleMessage, which matches entries on LocalAudio.path.
     */
    private Map<String, Integer> fileDurationMap = new HashMap<>();
    private IFragmentAdapterClickCallBack mFragmentAdapterClickCallBack;

    /**
     * fileKindType selects the file source in findKindFile, funType selects the row button label
     * and click listener, and the callback receives the tapped LocalAudio.
     */
    public AudioKindFileFragment(int fileKindType, int funType, IFragmentAdapterClickCallBack fragmentAdapterClickCallBack) {
        this.mFileKindType = fileKindType;
        this.mFunType = funType;
        this.mFragmentAdapterClickCallBack = fragmentAdapterClickCallBack;
    }

    @Override
    public void initView() {
        mBinding = (FragmentAudioFileBinding) viewDataBinding;
        // The fragment handles its own messages. identityFileDuration sends message 0 when
        // measurement ends, which triggers handleMessage.
        handler = new Handler(this);
        mAudioKindFieAdapter = new AudioKindFieAdapter(mFunType);
        //按功能类型设置条目按钮的点击事件
        switch (mFunType) {
            case 1:
                mAudioKindFieAdapter.setListener(splitClick);
                break;
            case 2:
                mAudioKindFieAdapter.setListener(cutClick);
                break;
            case 3:
                mAudioKindFieAdapter.setListener(splitClick);
                break;
            case 4:
                mAudioKindFieAdapter.setListener(ImportClick);
                break;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.fileSmrecyclerview.setLayoutManager(linearLayoutManager);
        mBinding.fileSmrecyclerview.addItemDecoration(new ListViewUnLastDecoration());
        mBinding.fileSmrecyclerview.setAdapter(mAudioKindFieAdapter);

        //判断读写权限是否允许
        XXPermissions.with(getActivity())
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // isAll is false when only some of the requested permissions were granted.
                        // That case shows the same refusal toast as a denial.
                        if (isAll) {
                            findLocalAudioData();
                        } else {
                            ToastUtils.showLongToastCenter("权限被拒绝！");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        if (denied.size() > 0){
                            ToastUtils.showLongToastCenter("权限被拒绝！");
                        }
                    }
                });

    }

    /**
     * Runs findKindFile off the main thread and delivers the result to the adapter on the main
     * thread. The empty view is shown exactly when the resulting list has no items.
     */
    private void findLocalAudioData() {
        Observable.fromCallable(new Callable<List<LocalAudio>>() {
                    @Override
                    public List<LocalAudio> call() throws Exception {
                        return findKindFile();
                    }
                })
                .subscribeOn(Schedulers.io())//事件产生的线程
                .observeOn(AndroidSchedulers.mainThread())//事件消费的线程
                .subscribe(new Consumer<List<LocalAudio>>() {
                    @Override
                    public void accept(List<LocalAudio> list) throws Exception {
                        // The adapter is checked for null because this consumer runs later on the
                        // main thread, after initView has returned.
                        if (mAudioKindFieAdapter != null) {
                            mAudioKindFieAdapter.updataData(list);
                        }
                        mBinding.rlEmpt.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });

    }

    /**
     * 将录音文件转换未歌曲实体
     *
     * @param list
     * @return
     */
    private List<LocalAudio> changeEntity(List<AudioFileEntity> list) {
        List<LocalAudio> localAudios = new ArrayList<>();
        for (AudioFileEntity entity : list) {
            LocalAudio localAudio = new LocalAudio();
            localAudio.song = entity.getFilePath();
            localAudio.path = AudioUtil.getAudioFilePath() + "/" + entity.getFilePath();
            localAudio.size = entity.getFileSize();
            localAudio.duration = entity.getDuration();
            localAudio.modifiedTime = entity.getCreateTime();
            localAudios.add(localAudio);
        }
        return localAudios;
    }

    /**
     * 查找指定包下的文件
     */
    private List<LocalAudio> findKindFile() {
        List<LocalAudio> audios;
        if (mFileKindType == 0) {//查找内部文件
            audios = changeEntity(AudioFileDao.findUserAllAudioFile());
        } else if (mFileKindType == 1 || mFileKindType == 2) {//微信、QQ 查找外部文件
            if (mFileKindType == 1) {
                audios = ScanMusicUtils.getWxAudioList();
            } else {
                audios = ScanMusicUtils.getQQAudioList();
            }
            // Only types 1 and 2 get durations measured, because only this branch starts
            // updateLocalFileDuration.
            updateLocalFileDuration(audios);
        } else if (mFileKindType == 4) {
            //小米录音机
            String path = Environment.getExternalStorageDirectory() + "/MIUI/sound_recorder";
            audios = ScanMusicUtils.findExternalFileByPackage(path);
        } else {//系统 查找手机所有音频文件
            audios = ScanMusicUtils.getMusicData();
        }
        return audios;
    }

    public int getFileKindType() {
        return this.mFileKindType;
    }

    /**
     * Generic callback for a tapped row. Every click listener here passes it a LocalAudio.
     */
    public interface IFragmentAdapterClickCallBack<T> {
        void itemClickListener(T t);
    }

    /**
     * 跳去分割
     */
    private View.OnClickListener splitClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each click is ignored when no network is available. The check itself can show a
            // dialog to the user.
            if (!NetMonitorBroadcast.isHaveNetAndShowDialog(getContext())) {
                return;
            }
            // The position comes from the tag that the adapter's setData put on the button.
            int position = (int) v.getTag();
            LocalAudio localAudio = mAudioKindFieAdapter.getList().get(position);
            mFragmentAdapterClickCallBack.itemClickListener(localAudio);
        }
    };

    /**
     * 跳去裁剪
     */
    private View.OnClickListener cutClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!NetMonitorBroadcast.isHaveNetAndShowDialog(getContext())) {
                return;
            }
            int position = (int) v.getTag();
            LocalAudio localAudio = mAudioKindFieAdapter.getList().get(position);
            mFragmentAdapterClickCallBack.itemClickListener(localAudio);
        }
    };

    /**
     * 跳去格式转换
     */
    private View.OnClickListener formatClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!NetMonitorBroadcast.isHaveNetAndShowDialog(getContext())) {
                return;
            }
            int position = (int) v.getTag();
            LocalAudio localAudio = mAudioKindFieAdapter.getList().get(position);
            mFragmentAdapterClickCallBack.itemClickListener(localAudio);
        }
    };

    /**
     * 跳去导入
     */
    private View.OnClickListener ImportClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!NetMonitorBroadcast.isHaveNetAndShowDialog(getContext())) {
                return;
            }
            int position = (int) v.getTag();
            LocalAudio localAudio = mAudioKindFieAdapter.getList().get(position);
            mFragmentAdapterClickCallBack.itemClickListener(localAudio);
            //按文件来源统计导入点击事件
            if (mFileKindType == 1) {
                UmengHelper.getInstance().registImportExternalClickEvent("from_wx");
            } else if (mFileKindType == 2) {
                UmengHelper.getInstance().registImportExternalClickEvent("from_qq");
            } else if (mFileKindType == 4) {
                UmengHelper.getInstance().registImportExternalClickEvent("from_xt");
            } else if (mFileKindType == 0) {
                UmengHelper.getInstance().registImportExternalClickEvent("from_qt");
            }
        }
    };

    /**
     * 根据后台线程标识歌曲时长
     *
     * @param localAudioPath
     */
    private void updateLocalFileDuration(List<LocalAudio> localAudioPath) {
        List<String> audioPath = new ArrayList<>();
        for (LocalAudio localAudio : localAudioPath) {
            audioPath.add(localAudio.path);
        }
        identityFileDuration(audioPath);
    }

    /**
     * 识别文件时长
     */
    private void identityFileDuration(final List<String> files) {
        // A null handler means the fragment was destroyed. Returning here stops the chain, so no
        // message is sent.
        if (handler == null) {
            return;
        }
        // An empty list ends the chain. The single empty message tells handleMessage to apply
        // whatever durations were collected.
        if (files.isEmpty()) {
            handler.sendEmptyMessage(0);
            return;
        }
        String filePath = files.get(0);

        final MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // MediaPlayer reports the duration in milliseconds. It is stored under the same
                // path string that handleMessage later looks up.
                int duration = mp.getDuration();
                fileDurationMap.put(filePath, duration);
                mediaPlayer.release();
                // The head is removed only after its result is handled, so each file is measured
                // exactly once.
                files.remove(0);
                identityFileDuration(files);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mediaPlayer.release();
                files.remove(0);
                identityFileDuration(files);
                // Returning true marks the error as handled, and the failed file simply gets no
                // entry in the map.
                return true;
            }
        });
        // If setDataSource or prepareAsync throws, the player is released and the file is
        // skipped so the remaining files are still measured.
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer.release();
            files.remove(0);
            identityFileDuration(files);
        }
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_audio_file;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the handler makes any measurement chain still running stop at its next step
        // instead of posting to a destroyed fragment.
        handler = null;
    }

    /**
     * Only the recordings source (type 0) is refreshed. The database work runs on the disk IO
     * executor.
     */
    public void refreshData() {
        if (mFileKindType == 0) {
            AppExecutors.getInstance().diskIO().execute(refreshData);
        }
    }

    /**
     * Re-reads the user's recordings and deletes database rows whose path is empty or whose file
     * no longer exists. A zero-length file is deleted along with its row. The remaining entries
     * are converted and given to the adapter on the main thread.
     */
    private Runnable refreshData = new Runnable() {
        @Override
        public void run() {
            List<AudioFileEntity> audios = new ArrayList<>();
            List<AudioFileEntity> list = AudioFileDao.findUserAllAudioFile();
            for (int i = 0; i < list.size(); i++) {
                AudioFileEntity entity = list.get(i);
                if (TextUtils.isEmpty(entity.getFilePath())) {
                    AudioFileDao.delEntity(entity);
                    continue;
                }
                File file = new File(AudioUtil.getAudioFilePath(), entity.getFilePath());
                if (!file.exists()) {
                    AudioFileDao.delEntity(entity);
                    continue;
                }
                if (file.length() == 0) {
                    // If deleting a zero-length entry throws, that entry is still skipped, so it
                    // never reaches the list.
                    try {
                        AudioFileDao.delEntity(entity);
                        file.delete();
                    } catch (Exception e) {
                        continue;
                    }
                    continue;
                }
                audios.add(entity);
            }
            final List<LocalAudio> localAudios = changeEntity(audios);
            // The adapter may only be updated on the main thread, while this runnable runs on the
            // disk IO thread.
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    mAudioKindFieAdapter.updataData(localAudios);
                }
            });
        }
    };

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (mAudioKindFieAdapter != null) {
            for (LocalAudio localAudio : mAudioKindFieAdapter.getList()) {
                Integer measured = fileDurationMap.get(localAudio.path);
                if (measured != null) {
                    localAudio.duration = measured;
                }
            }
            mAudioKindFieAdapter.notifyDataSetChanged();
        }
        // Returning false reports the message as not consumed by this callback.
        return false;
    }
}
