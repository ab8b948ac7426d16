package com.lb.recordIdentify.app.audio.join;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lb.recordIdentify.app.audio.join.vm.AudioJoinRunnable;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.thread.ThreadPool;
import com.mp.common.ffmpeg.FFmpegHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Merge screen logic: the user's files, the ids picked for merging (in picking order) and the
 * merge job ({@link AudioJoinRunnable}: each file to mp3, then concatenated by ffmpeg).
 */
public class JoinPresenter {

    private JoinView view;
    private final List<Long> selectedIds = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (view == null) {
                return;
            }
            if (msg.what == AudioJoinRunnable.PROGRESS) {
                view.updateJoinProgress(msg.obj instanceof Integer ? (Integer) msg.obj : 0);
            } else if (msg.what == AudioJoinRunnable.SUCCESS) {
                view.onJoinResult(true, (String) msg.obj);
            } else if (msg.what == AudioJoinRunnable.ERROR) {
                view.onJoinResult(false, null);
            }
        }
    };

    public JoinPresenter(JoinView view) {
        this.view = view;
    }

    /** Lists the user's files; the picked ones keep their mark and number. */
    public void loadAudioFiles() {
        List<AudioFileEntity> audios = AudioFileDao.findUserAllAudioFile();
        if (audios == null) {
            audios = new ArrayList<>();
        }
        selectedIds.retainAll(idsOf(audios));
        for (AudioFileEntity audio : audios) {
            int index = indexOf(audio.getId());
            audio.setSelected(index >= 0);
            audio.setJoinIndex(index + 1);
        }
        if (view != null) {
            view.showAudioList(audios);
        }
    }

    private static List<Long> idsOf(List<AudioFileEntity> audios) {
        List<Long> ids = new ArrayList<>();
        for (AudioFileEntity audio : audios) {
            ids.add(audio.getId());
        }
        return ids;
    }

    public void select(Long id) {
        if (!selectedIds.contains(id)) {
            selectedIds.add(id);
        }
    }

    public void unselect(Long id) {
        selectedIds.remove(id);
    }

    /** Position of the id in picking order, -1 when not picked. */
    public int indexOf(Long id) {
        return selectedIds.indexOf(id);
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }

    public List<Long> getSelectedIds() {
        return new ArrayList<>(selectedIds);
    }

    /**
     * Merges the files (full paths, in order) into one new file.
     *
     * @param totalDuration summed length of the files
     */
    public void join(List<String> paths, long totalDuration) {
        if (view != null) {
            view.showProgressLoading();
        }
        ThreadPool.getInstance().getExecutor().execute(new AudioJoinRunnable(handler, paths));
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        FFmpegHelper.getInstance().canelCmd();
        view = null;
    }
}
