/*
 * Lists audio files from one source, picked by mFileKindType, and hands the tapped file to a
 * callback, with the click handler chosen by mFunType. Once initView has the storage permission,
 * findLocalAudioData runs findKindFile on an io thread, sorts the result newest first and loads it
 * into the adapter on the main thread. findKindFile also starts a chain of MediaPlayer probes that
 * record each file's duration in fileDurationMap; when the chain ends it posts to handler, and
 * handleMessage copies those durations into the adapter's rows. Search events filter the list, and
 * refreshData reloads the app's own stored files from the database.
 */
package com.lb.recordIdentify.app.audio;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.fragment.BaseFragment;
import com.lb.recordIdentify.app.importExternalAudio.model.ImportAudioFileListener;
import com.lb.recordIdentify.app.main.adapter.ListViewUnLastDecoration;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.databinding.FragmentImprtAudioFileBinding;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.eventBus.SearchMessage;
import com.lb.recordIdentify.thread.AppExecutors;
import com.lb.recordIdentify.umeng.UmengHelper;
import com.mp.common.utils.DateUtils;
import com.caldedor.tool.ui.act.audioImp.ScanMusicUtils;
import com.lb.recordIdentify.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手机内部音频文件
 */
public class ImportAudioKindFileFragment extends BaseFragment implements Handler.Callback, ImportAudioFileListener {


    private ImportAudioKindFieAdapter mAudioKindFieAdapter;

    private FragmentImprtAudioFileBinding mBinding;

    /**
     * Source selector read by findKindFile: 0 to 8 pick a fixed folder or the database (2), and
     * any other value falls to the default folder; ImportClick also reads it to choose an
     * analytics tag.
     */
    private int mFileKindType;
    /**
     * 1表示外部分割、2表示外部裁剪、3格式转换、4本程序文件导入
     */
    private int mFunType;
    /**
     * Created in initView and set to null in onDestroy; identityFileDuration stops its chain once
     * it is null, and a message sent on it triggers handleMessage.
     */
    private Handler handler;

    /**
     * Receives the LocalAudio of the tapped row from every click listener.
     */
    private IFragmentAdapterClickCallBack mFragmentAdapterClickCallBack;

    /**
     * Durations in milliseconds from MediaPlayer.getDuration, keyed by full file path; written by
     * the probe chain and read by handleMessage.
     */
    private Map<String, Integer> fileDurationMap = new HashMap<String, Integer>();

    private static int initCount;

    public ImportAudioKindFileFragment(int fileKindType, int funType, IFragmentAdapterClickCallBack onItemClickListener) {
        mFileKindType = fileKindType;
        mFunType = funType;
        mFragmentAdapterClickCallBack = onItemClickListener;
        Log.d("mFileKindType=", "" + mFileKindType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView; EventBus throws if the same subscriber
        // registers twice, so each initView must be matched by this.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mBinding = (FragmentImprtAudioFileBinding) viewDataBinding;
        handler = new Handler(this);
        mAudioKindFieAdapter = new ImportAudioKindFieAdapter(mFunType);
        mAudioKindFieAdapter.setPlayListener(this);

        // Picks the row click listener: 1 and 3 share splitClick, 2 uses cutClick, 4 uses
        // ImportClick; any other value leaves the adapter without one.
        switch (mFunType) {
            case 1://外部分割
                mAudioKindFieAdapter.setListener(splitClick);
                break;
            case 2://外部裁剪
                mAudioKindFieAdapter.setListener(cutClick);
                break;
            case 3://格式转换
                mAudioKindFieAdapter.setListener(splitClick);
                break;
            case 4://导入
                mAudioKindFieAdapter.setListener(ImportClick);
                break;
        }

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.fileSmrecyclerview.setLayoutManager(mLinearLayoutManager);
        mBinding.fileSmrecyclerview.addItemDecoration(new ListViewUnLastDecoration());
        mBinding.fileSmrecyclerview.setAdapter(mAudioKindFieAdapter);
        Log.d("mFileKindType===", "" + mFileKindType);

        // 开始请求权限
        XXPermissions.with(getActivity())
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        // The scan starts only when every requested permission was granted; a
                        // partial grant shows the refusal toast and leaves the list unloaded.
                        if (all) {

                            findLocalAudioData();

                        } else {
                            ToastUtils.showLongToastCenter("权限被拒绝！");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (denied.size() > 0) {
                            ToastUtils.showLongToastCenter("权限被拒绝！");
                        }
                    }
                });
    }

    /**
     * Loads the list once: the callable's result reaches accept on the main thread, where a
     * non-empty result is sorted and handed to the adapter.
     */
    public void findLocalAudioData() {
        // fromCallable defers findKindFile to the subscription, so the scan runs on the io thread.
        Observable.fromCallable(new Callable<List<LocalAudio>>() {
            @Override
            public List<LocalAudio> call() throws Exception {
                return findKindFile();
            }
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<LocalAudio>>() {
            @Override
            public void accept(List<LocalAudio> data) throws Exception {
                // An empty result leaves the adapter untouched and only shows the rlEmpt view; a
                // non-empty one hides it.
                if (mAudioKindFieAdapter != null && !data.isEmpty()) {
                    sorFile(data);
                    mAudioKindFieAdapter.updataData(data);
                }
                mBinding.rlEmpt.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 转换为内部播放类
     */
    private List<LocalAudio> changeEntity(List<AudioFileEntity> list) {
        List<LocalAudio> localAudios = new ArrayList<>();
        for (AudioFileEntity entity : list) {
            LocalAudio localAudio = new LocalAudio();
            localAudio.song = entity.getFilePath();
            // The entity holds a name relative to the app's audio folder, so song keeps that name
            // and path joins it to the folder, e.g. a.mp3 becomes <audio folder>/a.mp3; the
            // duration probes and handleMessage key on this path.
            localAudio.path = AudioUtil.getAudioFilePath() + "/" + entity.getFilePath();
            localAudio.size = entity.getFileSize();
            localAudio.duration = entity.getDuration();
            localAudio.modifiedTime = entity.getCreateTime();
            localAudios.add(localAudio);
        }
        return localAudios;
    }

    /**
     * Sorts in place, newest modifiedTime first; each comparison parses both strings with
     * DateUtils.stringToDate.
     */
    private void sorFile(List<LocalAudio> fileNames) {
        // 根据修改时间进行排序
        Collections.sort(fileNames, new Comparator<LocalAudio>() {
            @Override
            public int compare(LocalAudio localAudio, LocalAudio t1) {
                // If the left item is older it returns 1, so it moves after the newer one: for A
                // older than B, compare(A, B) is 1 and B is listed first.
                if (DateUtils.stringToDate(localAudio.modifiedTime).before(DateUtils.stringToDate(t1.modifiedTime))) {
                    return 1;
                }
                // Equal times compare as 0, so the sort keeps their order.
                return DateUtils.stringToDate(localAudio.modifiedTime).after(DateUtils.stringToDate(t1.modifiedTime)) ? -1 : 0;
            }
        });
    }

    /**
     * Runs on the io thread from findLocalAudioData. Case 2 reads the app's own database records;
     * every other case lists a folder, with 8 using a separate scan routine and unmatched values
     * falling to the default folder.
     */
    private List<LocalAudio> findKindFile() {
        List<LocalAudio> localAudios = null;
        switch (mFileKindType) {
            case 0://微信
                localAudios = ScanMusicUtils.getWxAudioList();
                break;
            case 1://qq
                localAudios = ScanMusicUtils.getQQAudioList();
                break;
            case 2://本程序
                localAudios = changeEntity(AudioFileDao.findUserAllAudioFile());
                break;
            case 3:
                localAudios = ScanMusicUtils.findExternalFileByPackage(AudioUtil.getAudioFilePath());
                break;
            case 4://钉钉
                localAudios = ScanMusicUtils.findExternalFileByPackage(Environment.getExternalStorageDirectory() + "/DingTalk/");
                break;
            case 5://企业微信
                localAudios = ScanMusicUtils.findExternalFileByPackage(Environment.getExternalStorageDirectory() + "/tencent/weixinWork/filecache/");
                break;
            case 6://百度网盘
                localAudios = ScanMusicUtils.findExternalFileByPackage(Environment.getExternalStorageDirectory() + "/BaiduNetdisk/");
                break;
            case 7://微云
                localAudios = ScanMusicUtils.findExternalFileByPackage(Environment.getExternalStorageDirectory() + "/微云保存的文件/");
                break;
            case 8://喜马拉雅
                localAudios = ScanMusicUtils.findExternalFileByXMLY(Environment.getExternalStorageDirectory()
                        + "/Android/data/com.ximalaya.ting.android/files/download/");
                break;
            default://录音机
                localAudios = ScanMusicUtils.findExternalFileByPackage
                        (Environment.getExternalStorageDirectory() + "/MIUI/sound_recorder");
                break;
        }

        // Only starts the duration probes; they finish later, so the returned list keeps its
        // original durations until handleMessage copies the measured ones in.
        updateLocalFileDuration(localAudios);
        return localAudios;
    }


    public int getFileKindType() {
        return mFileKindType;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(SearchMessage message) {
        // Runs on the main thread; only type 1 is acted on, any other type is logged and ignored.
        if (message == null) {
            return;
        }
        Log.d("onEventbus", "" + message.getTextData());
        switch (message.getType()) {
            case 1:
                CharSequence charSequence = message.getTextData();
                // The text narrows the adapter through its Filter; the listener only logs the
                // number of matches.
                mAudioKindFieAdapter.getFilter().filter(charSequence, new Filter.FilterListener() {
                    @Override
                    public void onFilterComplete(int count) {
                        Log.v("onFilterComplete=", "" + count);

                    }
                });
                mAudioKindFieAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 更新文件时长
     */
    private void updateLocalFileDuration(List<LocalAudio> localAudios) {
        // Copies the paths into a new list because identityFileDuration consumes it by removing
        // entries.
        List<String> list = new ArrayList<String>();
        for (LocalAudio localAudio : localAudios) {
            list.add(localAudio.path);
        }
        identityFileDuration(list);
    }

    /**
     * Probes one file at a time: it prepares the head of the list asynchronously, and on success,
     * error or a thrown exception releases the player, drops the head and recurses on the rest.
     * With three paths, three players are created in turn and message 0 is sent after the third is
     * dropped.
     */
    private void identityFileDuration(List<String> lcalFile) {
        // A null handler means onDestroy has run, so the chain stops and no message is sent.
        if (handler == null) {
            return;
        }
        if (lcalFile.isEmpty()) {
            // An empty list marks the end of the chain; the message makes handleMessage apply the
            // collected durations.
            handler.sendEmptyMessage(0);
            return;
        }
        final String filePath = lcalFile.get(0);
        final MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                int duration = mediaPlayer.getDuration();
                // Only prepared files get a map entry, so rows for failed files keep the duration
                // they already had.
                fileDurationMap.put(filePath, duration);
                mediaPlayer.release();
                lcalFile.remove(0);
                identityFileDuration(lcalFile);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mediaPlayer.release();
                lcalFile.remove(0);
                identityFileDuration(lcalFile);
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // a completion listener.
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer.release();
            lcalFile.remove(0);
            identityFileDuration(lcalFile);
        }
    }


    /**
     * Used for function types 1 and 3: when the network check passes, the row index in the clicked
     * view's tag selects the item passed to the callback.
     */
    private View.OnClickListener splitClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!NetMonitorBroadcast.isHaveNetAndShowDialog(getContext())) {
                return;
            }
            // The tag must hold an Integer row index; it indexes the adapter's current list.
            int position = (Integer) v.getTag();
            LocalAudio audioEntity = mAudioKindFieAdapter.getList().get(position);
            mFragmentAdapterClickCallBack.itemClickListener(audioEntity);
        }
    };

    /**
     * Used for function type 2; same steps as splitClick.
     */
    private View.OnClickListener cutClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!NetMonitorBroadcast.isHaveNetAndShowDialog(getContext())) {
                return;
            }
            int position = (Integer) v.getTag();
            LocalAudio audioEntity = mAudioKindFieAdapter.getList().get(position);
            mFragmentAdapterClickCallBack.itemClickListener(audioEntity);
        }
    };

    private View.OnClickListener formatClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!NetMonitorBroadcast.isHaveNetAndShowDialog(getContext())) {
                return;
            }
            int position = (Integer) v.getTag();
            LocalAudio audioEntity = mAudioKindFieAdapter.getList().get(position);
            mFragmentAdapterClickCallBack.itemClickListener(audioEntity);
        }
    };

    /**
     * Used for function type 4. releaseAudio runs before the network check, so playback is
     * released even when the click goes no further.
     */
    private View.OnClickListener ImportClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mAudioKindFieAdapter.releaseAudio();
            if (!NetMonitorBroadcast.isHaveNetAndShowDialog(getContext())) {
                return;
            }
            int position = (Integer) v.getTag();
            LocalAudio audioEntity = mAudioKindFieAdapter.getList().get(position);
            mFragmentAdapterClickCallBack.itemClickListener(audioEntity);
            // Only kind types 0, 1, 2 and 4 record an analytics event after the callback; other
            // types record none.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing handler ends any running duration chain at its next step and stops further
        // messages to this fragment.
        handler = null;
        mAudioKindFieAdapter.resetMedia();
    }

    /**
     * Runs on the disk I/O executor. It keeps only records whose file name is non-empty and whose
     * file exists with non-zero length; the rest are deleted from the database, and zero-length
     * files are deleted from disk as well.
     */
    private Runnable refreshData = new Runnable() {
        @Override
        public void run() {
            List<AudioFileEntity> entityList = AudioFileDao.findUserAllAudioFile();

            List<AudioFileEntity> audioFileEntities = new ArrayList<>();
            for (AudioFileEntity audioFile : entityList) {
                if (TextUtils.isEmpty(audioFile.getFilePath())) {
                    AudioFileDao.delEntity(audioFile);
                    continue;
                }

                File file = new File(AudioUtil.getAudioFilePath(), audioFile.getFilePath());
                if (!file.exists()) {
                    AudioFileDao.delEntity(audioFile);
                    continue;
                }
                if (file.length() == 0) {
                    try {
                        AudioFileDao.delEntity(audioFile);
                        // Failures while deleting are ignored; the record is skipped either way.
                        file.delete();
                    } catch (Exception e) {
                    }
                    continue;
                }

                audioFileEntities.add(audioFile);
            }
            List<LocalAudio> list = changeEntity(audioFileEntities);
            // The adapter is updated on the main thread; unlike findLocalAudioData, this path
            // neither sorts nor measures durations.
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    mAudioKindFieAdapter.updataData(list);
                }
            });
        }
    };

    /**
     * The database is scanned on the disk I/O executor, and only when mFileKindType is 2 (本程序).
     */
    public void refreshData() {
        if (mFileKindType == 2) {
            AppExecutors.getInstance().diskIO().execute(refreshData);
        }
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_imprt_audio_file;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Runs once the duration chain ends. Each row whose path has a measured value takes it;
        // the others keep theirs.
        if (mAudioKindFieAdapter != null) {
            for (LocalAudio localAudio : mAudioKindFieAdapter.getList()) {
                Integer measured = fileDurationMap.get(localAudio.path);
                if (measured != null) {
                    localAudio.duration = measured;
                }
            }
            mAudioKindFieAdapter.notifyDataSetChanged();
        }
        // Returning false lets the Handler go on to its own handleMessage after this.
        return false;
    }

    /**
     * Callback handed each tapped LocalAudio; the fragment holds it without a type argument.
     */
    public static interface IFragmentAdapterClickCallBack<T> {
        public void itemClickListener(T t);
    }


    @Override
    public void playAudio(String audioFile) {

    }

    @Override
    public void pauseAudio(String audioFile) {

    }
}
