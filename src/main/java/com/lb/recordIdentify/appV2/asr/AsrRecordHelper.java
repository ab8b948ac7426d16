/*
 * Drives a BaiduRecogHelper set up for long recognition with audio saving and volume reports, and
 * passes temporary text, final text and the running record time to an AsrRecordView. Between
 * segments, start and stop pause and resume while recordTime keeps adding up. saveRecord copies
 * the helper's PCM list, writes it on the IO executor and reports on the main executor. state is
 * static, so every instance shares it. After onDestroy the helper is released and the view is
 * dropped, so later callbacks and save results reach no screen.
 */
package com.lb.recordIdentify.appV2.asr;

import android.content.Context;
import android.text.SpannableString;

import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.app.service.PcmWriter;
import com.lb.recordIdentify.baiduRecog.BaiduRecogHelper;
import com.lb.recordIdentify.baiduRecog.listener.BaiduRecogHelperListener;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.thread.ThreadPool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Live recognition for ASRActivityV2 on the Baidu helper in long-speech mode, keeping the PCM
 * of every segment so the recording can be saved as one WAV file with its text.
 * {@link #state}: 2 recording, 3 stopped, 4 closed.
 */
public class AsrRecordHelper implements BaiduRecogHelperListener {

    /**
     * Static and public, so it holds one value for the whole process; in this class setState
     * writes it.
     */
    public static int state = 0;

    private final Context context;
    private AsrRecordView view;
    private BaiduRecogHelper helper;
    /**
     * Total time recorded over all segments, in ms, as computed by recogTime.
     */
    private long recordTime;
    /**
     * The value of recordTime when the current segment started.
     */
    private long segmentStartTime;

    public AsrRecordHelper(Context context, AsrRecordView view) {
        this.context = context;
        this.view = view;
    }

    public void initRecognizer() {
        helper = new BaiduRecogHelper(this);
        helper.setOpenLongRecog(true);
        helper.setNeadSaveAudio(true);
        helper.setOpenVolume(true);
        // When permission is missing, requestPermission below calls this again after a full grant.
        helper.initBaiduYYForPermission();
    }

    public void setPid(int pid) {
        if (helper != null) {
            helper.setPid(pid);
        }
    }

    public void setState(int newState) {
        state = newState;
    }

    public void start() {
        if (helper != null) {
            // Saving the total first makes the new segment's times add to it; for example, 30 000
            // ms already recorded plus 5 000 ms into this segment gives 35 000.
            segmentStartTime = recordTime;
            helper.startRecog();
        }
    }

    public void stop() {
        if (helper != null) {
            // The helper stays in place, so a later start uses it again.
            helper.pauseRecog();
        }
    }

    public void onPause() {
        stop();
    }

    public void onDestroy() {
        if (helper != null) {
            helper.release();
            helper = null;
        }
        // Dropping the view stops later callbacks and save results from reaching the screen.
        view = null;
    }

    /** Recorded time in ms over all segments. */
    public long getRecordTime() {
        return recordTime;
    }

    /** Joins the segments into fileName (in the storage folder) and stores it with the text. */
    public void saveRecord(final String fileName, final SpannableString text) {
        // The list is copied on the calling thread, so the background write sees a fixed set of
        // segments. Without a helper, an empty list is written.
        final List<String> pcm = helper == null ? new ArrayList<String>() : new ArrayList<>(helper.getPcmList());
        // Captured now, so time reported after this call is not saved.
        final long duration = recordTime;
        ThreadPool.getInstance().getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String path = StorageUtil.getStorageDir() + File.separator + fileName;
                boolean ok = PcmWriter.writeWav(pcm, path);
                // Only a successful write is stored through StorageUtil.saveRecord, with the size
                // read from disk and the captured duration. On failure, an empty entity is
                // reported.
                final AudioFileEntity entity = ok
                        ? StorageUtil.saveRecord(fileName, false, 1, text == null ? null : text.toString(),
                        new File(path).length(), duration)
                        : new AudioFileEntity();
                final boolean success = ok;
                ThreadPool.getInstance().getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The view may have been dropped by onDestroy while the file was being
                        // written.
                        if (view != null) {
                            view.onSaveFinished(success, entity);
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean isHasePermission(String[] permissions) {
        return XXPermissions.isHasPermission(context, permissions);
    }

    @Override
    public void requestPermission(String[] permissions) {
        XXPermissions.with(context).permission(permissions).request(new com.hjq.permissions.OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                // Only a full grant retries initialisation; a partial grant or a denial does
                // nothing.
                if (all && helper != null) {
                    helper.initBaiduYYForPermission();
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean never) {
            }
        });
    }

    @Override
    public void recogVolume(int volume) {
    }

    @Override
    public void recogTempResult(String text) {
        if (view != null) {
            // Temporary text goes as the second argument, with an empty final part.
            view.showResult("", text);
        }
    }

    @Override
    public void recogFinalResult(String text) {
        if (view != null) {
            // A final result goes with the "tempTxt" marker for the temporary part, meaning there
            // is none.
            view.showResult(text, "tempTxt");
        }
    }

    @Override
    public void recogStatus(int status) {
    }

    @Override
    public void recogTime(long time) {
        // time is the elapsed time of the current segment, added to the total saved when it
        // started.
        recordTime = segmentStartTime + time;
        if (view != null) {
            view.onTimeUpdate(recordTime);
        }
    }
}
