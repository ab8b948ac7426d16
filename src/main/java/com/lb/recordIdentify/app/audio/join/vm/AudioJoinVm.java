/*
 * Keeps the ids picked for joining, loads the user's audio files for display, and starts and
 * tracks an AudioJoinRunnable. Results from the disk loader and from the runnable come back as
 * handler messages to handleMessage, which forwards them to the listener. A what of 1 means the
 * loaded list; 2 to 4 are the runnable's codes.
 */
package com.lb.recordIdentify.app.audio.join.vm;

import android.os.Message;

import com.lb.recordIdentify.app.base.vm.BaseViewModel;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.thread.AppExecutors;
import com.lb.recordIdentify.thread.ThreadManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AudioJoinVm extends BaseViewModel {

    private AudioJoinVmHandler handler;

    private AudioJoinVmListener listener;

    private AudioJoinRunnable runnable;

    /**
     * Selected ids in the order they were picked; a file's position here is the join index shown
     * on its item.
     */
    private List<Long> selected = new ArrayList<>();

    private List<AudioFileEntity> list = new ArrayList<>();

    public AudioJoinVm(AudioJoinVmListener listener) {
        this.listener = listener;
        // The handler binds to the looper of the constructing thread, so handleMessage runs on
        // that thread.
        handler = new AudioJoinVmHandler(new WeakReference<>(this));
        selected.clear();
    }

    public void refreshAudioFileData() {
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<AudioFileEntity> pList = AudioFileDao.findUserAllAudioFile();
                list.clear();
                for (AudioFileEntity audioFileEntity : pList) {
                    audioFileEntity.setSelecting(true);
                    audioFileEntity.setSelected(selected.contains(audioFileEntity.getId()));
                    // indexOf returns -1 for an unselected id, so it gets 0, while the first
                    // picked file gets 1.
                    audioFileEntity.setJoinIndex(selectedIndex(audioFileEntity.getId()) + 1);
                    list.add(audioFileEntity);
                }
                // The field is read once into a local so that onDestroy clearing it between the
                // check and the call cannot cause a null call.
                AudioJoinVmHandler h = handler;
                if (h != null)
                    h.sendEmptyMessage(1);
            }
        });
    }

    public void handleMessage(Message msg) {
        if (msg == null) return;
        if (msg.what == 1) {
            if (listener != null)
                listener.audioFileData(list);
        } else if (msg.what == AudioJoinRunnable.PROGRESS) {
            if (listener != null)
                listener.ffmpegProgress((Integer) msg.obj);
        } else if (msg.what == AudioJoinRunnable.ERROR) {
            // On error the runnable is cancelled in the pool and dropped, so a later startJoin
            // begins fresh.
            if (runnable != null) {
                ThreadManager.getSinglePool().cancel(runnable);
            }
            runnable = null;
            if (listener != null)
                listener.ffmpegFinish(false, null);
        } else if (msg.what == AudioJoinRunnable.SUCCESS) {
            runnable = null;
            if (listener != null)
                listener.ffmpegFinish(true, (String) msg.obj);
        }
    }

    @Override
    public void onDestroy() {
        // After this, refresh results are no longer posted, and any message already queued reaches
        // no listener.
        handler = null;
        listener = null;
    }

    public int selectedIndex(Long id) {
        return selected.indexOf(id);
    }

    public void addSelectedId(Long id) {
        selected.add(id);
    }

    public void removeSelectedId(Long id) {
        // id is a Long, so this removes by value, not by index.
        selected.remove(id);
    }

    public int selectedSize() {
        return selected.size();
    }

    public List<Long> getSelected() {
        return selected;
    }

    public void startJoin(List<String> mp3List, long prevId) {
        if (listener != null)
            listener.ffmpegStart();
        // Any join still in progress is cancelled before the new one is queued.
        if (runnable != null) {
            ThreadManager.getSinglePool().cancel(runnable);
            runnable = null;
        }
        runnable = new AudioJoinRunnable(handler, mp3List);
        ThreadManager.getSinglePool().execute(runnable);
    }
}
