package com.lb.recordIdentify.app.audio;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldedor.tool.ui.act.audioImp.ScanMusicUtils;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.fragment.BaseFragment;
import com.lb.recordIdentify.app.format.FormatConversionKindFileActivity;
import com.lb.recordIdentify.app.importExternalAudio.ImportExternalAudioActivity;
import com.lb.recordIdentify.app.importExternalAudio.SelectAudioKindFileActivity;
import com.lb.recordIdentify.app.main.adapter.ListViewUnLastDecoration;
import com.lb.recordIdentify.appV2.audioImport.ImportAudioFileTabQV2;
import com.lb.recordIdentify.appV2.audioImport.ImportAudioFileTabV2;
import com.lb.recordIdentify.appV2.audioImport.ImportExternalAudioActivityV2;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.recordIdentify.databinding.FragmentAudioFileBinding;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.thread.ThreadPool;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the older audio pickers: lists the audio files of one source tab and hands a tapped
 * file to the hosting screen. The tab index is read through the tab set the hosting screen built
 * its pages from (see {@link #tabName}).
 */
public class AudioListFragment extends BaseFragment {

    /** Told which file was tapped. */
    public interface OnFileSelectListener<T> {
        void onFileSelected(T t);
    }

    /**
     * The screens name the callback either way; a screen overrides one of the two.
     */
    public interface AudioListCallback<T> extends OnFileSelectListener<T> {
        @Override
        default void onFileSelected(T t) {
            onAudioSelected(t);
        }

        default void onAudioSelected(T t) {
        }
    }

    private final int tabIdx;
    private final int funType;
    private final OnFileSelectListener<LocalAudio> listener;
    private FragmentAudioFileBinding mBinding;
    private AudioKindFieAdapter adapter;
    private List<LocalAudio> allAudios = new ArrayList<>();
    private String keyword = "";

    /**
     * @param tabIdx   idx of the tab whose files are listed
     * @param funType  the function of the hosting screen (1 split, 2 cut, 3 format, 4 import,
     *                 5 noise reduction); it chooses the row layout of the adapter
     * @param listener the hosting screen
     */
    public AudioListFragment(int tabIdx, int funType, OnFileSelectListener<LocalAudio> listener) {
        this.tabIdx = tabIdx;
        this.funType = funType;
        this.listener = listener;
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_audio_file;
    }

    @Override
    public void initView() {
        mBinding = (FragmentAudioFileBinding) viewDataBinding;
        adapter = new AudioKindFieAdapter(funType);
        adapter.setListener(v -> {
            int position = (int) v.getTag();
            if (listener != null && position >= 0 && position < adapter.getList().size()) {
                listener.onFileSelected(adapter.getList().get(position));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.fileSmrecyclerview.setLayoutManager(layoutManager);
        mBinding.fileSmrecyclerview.addItemDecoration(new ListViewUnLastDecoration());
        mBinding.fileSmrecyclerview.setAdapter(adapter);
        reload();
    }

    /** Scans the tab's source again on a worker thread and shows the result. */
    public void reload() {
        ThreadPool.getInstance().getExecutor().execute(() -> {
            final List<LocalAudio> audios = loadAudios(listener, tabIdx);
            View root = mBinding == null ? null : mBinding.getRoot();
            if (root == null) {
                return;
            }
            root.post(() -> {
                allAudios = audios;
                showMatches();
            });
        });
    }

    public int getTabIdx() {
        return tabIdx;
    }

    public int getIdx() {
        return tabIdx;
    }

    public int getTabType() {
        return tabIdx;
    }

    public int getFileType() {
        return tabIdx;
    }

    /**
     * The tab an index stands for, read through the tab set the hosting screen built its pages
     * from.
     */
    static String tabName(Object host, int tabIdx) {
        boolean q = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q;
        if (host instanceof ImportExternalAudioActivityV2) {
            return q ? ImportAudioFileTabQV2.getInstance(tabIdx).name()
                    : ImportAudioFileTabV2.getInstance(tabIdx).name();
        }
        if (host instanceof ImportExternalAudioActivity) {
            return q ? ImportAudioFileTabQ.getInstance(tabIdx).name()
                    : ImportAudioFileTab.getInstance(tabIdx).name();
        }
        if (host instanceof SelectAudioKindFileActivity || host instanceof FormatConversionKindFileActivity) {
            return AudioFileTab.getInstance(tabIdx).name();
        }
        return q ? AudioFileTabQ.getInstance(tabIdx).name() : AudioFileTab.getInstance(tabIdx).name();
    }

    /**
     * The files of one tab. LOCAL lists the recordings and imports kept in the app's database,
     * OTHER all audio of the phone.
     */
    static List<LocalAudio> loadAudios(Object host, int tabIdx) {
        String name = tabName(host, tabIdx);
        List<LocalAudio> audios;
        switch (name) {
            case "LOCAL":
                audios = appRecordings();
                break;
            case "WEIXIN":
                audios = ScanMusicUtils.getWxAudioList();
                break;
            case "QQ":
                audios = ScanMusicUtils.getQQAudioList();
                break;
            case "SYSLY":
                audios = ScanMusicUtils.getXtAudioList();
                break;
            case "DINGDING":
                audios = ScanMusicUtils.getDingTalkAudioList();
                break;
            case "QIYEWX":
                audios = ScanMusicUtils.getQIYeWXAudioList();
                break;
            case "BAIDU":
                audios = ScanMusicUtils.getBaiDuWpAudioList();
                break;
            case "TENCENT":
                audios = ScanMusicUtils.getTencentWYAudioList();
                break;
            case "XIMALAYA":
                audios = ScanMusicUtils.getXIMaLaYaAudioList();
                break;
            case "XIAOMI":
                audios = ScanMusicUtils.getAudioList();
                break;
            default:
                audios = ScanMusicUtils.getMusicData();
                break;
        }
        return audios == null ? new ArrayList<>() : audios;
    }

    private static List<LocalAudio> appRecordings() {
        List<LocalAudio> audios = new ArrayList<>();
        List<AudioFileEntity> entities = AudioFileDao.findUserAllAudioFile();
        if (entities == null) {
            return audios;
        }
        for (AudioFileEntity entity : entities) {
            LocalAudio audio = new LocalAudio();
            audio.song = entity.getFilePath();
            audio.path = AudioUtil.getAudioFilePath() + "/" + entity.getFilePath();
            audio.size = entity.getFileSize();
            audio.duration = entity.getDuration();
            audio.modifiedTime = entity.getCreateTime();
            audios.add(audio);
        }
        return audios;
    }

    /** Shows only the files whose name contains the keyword (all files for an empty one). */
    public void filter(String keyword) {
        this.keyword = keyword == null ? "" : keyword.trim();
        if (adapter != null) {
            showMatches();
        }
    }

    private void showMatches() {
        List<LocalAudio> shown = new ArrayList<>();
        for (LocalAudio audio : allAudios) {
            String name = audio.song != null ? audio.song : audio.path;
            if (keyword.isEmpty() || (name != null && name.contains(keyword))) {
                shown.add(audio);
            }
        }
        adapter.updataData(shown);
        mBinding.rlEmpt.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
