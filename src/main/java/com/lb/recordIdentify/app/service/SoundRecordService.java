/*
 * Runs audio recording and playback inside a bound Android service and talks to the rest of the
 * app only through the global EventBus. Incoming BusEvent messages, dispatched by type in
 * eventBusEntity, create the recorder, start, pause, resume or time-limit recording, and toggle
 * playback. Recorder and player callbacks are turned back into RecordEvent posts carrying audio
 * data, progress, state or status codes. A recorder exists only after a type-9 event passes the
 * microphone permission check. Recorded segments are merged into one WAV file in the record
 * directory and saved as a record, either in recordFinish or, under critical memory pressure, in
 * onTrimMemory.
 */
package com.lb.recordIdentify.app.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.hjq.permissions.XXPermissions;

import com.lb.recordIdentify.event.BusEvent;
import com.lb.recordIdentify.event.RecordEvent;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.app.txToSpeech.AudioPlayer;
import com.lb.recordIdentify.app.service.AudioMerger;
import com.lb.recordIdentify.app.service.AudioRecorder;
import com.lb.recordIdentify.app.service.RecordCallback;
import com.lb.recordIdentify.util.TimeUtil;
import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.recordIdentify.util.LogUtil2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SoundRecordService extends Service implements RecordCallback,
        AudioPlayer.Listener {
    public final String TAG = "SoundRecordService";

    /**
     * Null until initAudioRecord passes the permission check; onTrimMemory may drop it and build a
     * fresh one.
     */
    public AudioRecorder recorder;
    public AudioPlayer audioPlayer;
    /**
     * Built once by showNotification and reused for every later notify call.
     */
    public NotificationCompat.Builder builder;
    public NotificationManagerCompat notificationManager;

    /**
     * The same id is used by showNotification and cancelNotification, so a cancel removes exactly
     * the notification that was shown.
     */
    public final int notificationId = 10;
    public final String channelId = "com.lb.recordIdentify.record";
    public final String channelName = "voiceRecord";
    /**
     * A name relative to the record directory, set by setRecordFile and cleared by every
     * toggleRecord; recordFinish saves nothing while it is null or empty.
     */
    public String recordFileName;// 录音文件名
    public List<String> recordFiles = new ArrayList<>();// 录音进行中的临时文件

    /**
     * Wraps a bare code in a RecordEvent; for example, initAudioRecord posts 1 when the microphone
     * permission is missing.
     */
    public final void postEvent(int resId) {
        RecordEvent recordEvent = new RecordEvent(resId);
        EventBus.getDefault().post(recordEvent);
    }

    public final void cancelNotification() {
        // Created on first use, so a cancel also works when showNotification has never run.
        if (notificationManager == null) {
            notificationManager = NotificationManagerCompat.from(this);
        }
        notificationManager.cancel(notificationId);
    }

    // 删除临时文件
    public void deleteTempFiles() {
        // Files that are already gone are skipped, the result of delete is ignored, and the list
        // itself is never cleared here.
        if (recordFiles.isEmpty()) {
            return;
        }
        for (String filePath : recordFiles) {
            File tempFile = new File(filePath);
            if (tempFile.exists()) {
                tempFile.delete();
            }
        }
    }

    public final void initAudioRecord() {
        // The permission check comes first, so no recorder is built without RECORD_AUDIO; repeated
        // calls keep the existing recorder and its save path.
        log("initAudioRecord");
        // 首先判断是否有权限
        if (!XXPermissions.isHasPermission(this
                , Manifest.permission.RECORD_AUDIO)
        ) {
            postEvent(1);

            return;
        }
        // 初始化录音
        if (recorder == null) {
            recorder = new AudioRecorder(this);
            // Segments are written to the temp directory and only later merged into the record
            // directory.
            recorder.setSavePath(StorageUtil.getTempDir());
        }
    }

    public final void onIdleEvent() {
    }

    /**
     * 暂停录音
     */
    public final void pauseRecord() {
        if (recorder != null) {
            recorder.pause();
        }
    }

    /**
     * 播放音频
     */
    public final void toggleAudio(long pos) {
        // A player status of 2 is handled as playing and pauses; any other status seeks to pos,
        // cast to int, and then starts.
        if (audioPlayer != null) {
            if (audioPlayer.getStatus() == 2) {
                audioPlayer.pause();
            } else {
                audioPlayer.seekTo((int) pos);
                audioPlayer.startAudio();
            }
        }
    }


    /**
     * 开始录音
     */
    public final void toggleRecord() {
        // Cleared before any other branch, so setRecordFile has to supply a name again or
        // recordFinish will save nothing.
        recordFileName = null;
        if (recorder == null) {
            return;
        }
        final int status = recorder.getState();
        // Example: state 2 pauses; states 1, 3 and 5 with isStoppable true release the player,
        // show the notification and post 7; every other state does nothing. Recording itself
        // starts only in setRecordFile.
        switch (status) {
            case 2:// 录音中
                pauseRecord();
                break;
            case 1:
            case 3:
            case 5:
                boolean stoppable = recorder.isStoppable();
                if (stoppable) {
                    // 停止播放
                    if (audioPlayer != null) {
                        audioPlayer.release();
                    }
                    showNotification();
                    postEvent(7);
                }
                break;
            default:
                break;
        }
    }

    public final void setRecordFile(String filePath) {
        if (recorder == null) {
            return;
        }
        // The name is stored before startRecording so that recordFinish can build the merged path
        // from it.
        recordFileName = filePath;
        recorder.startRecording();
    }

    /**
     * Saves under a timestamp name rather than recordFileName, then clears the recorder's segment
     * list so the same segments are not merged twice; it assumes a non-null recorder, which
     * onTrimMemory checks before calling.
     */
    public final void saveRecording() {
        // 合并录音文件
        List<String> wavFiles = recorder.getRecordedFiles();
        // 重命名为时间戳
        String timestamp = TimeUtil.formatTimestamp(System.currentTimeMillis()) + ".wav";
        String newFilePath = StorageUtil.getRecordDir() + "/" + timestamp;
        AudioMerger.merge(wavFiles, newFilePath);
        // 保存记录
        long recordFileSize = FileSizeUtil.getFileSize(newFilePath);
        // merge holds the duration read back from the merged file and is passed together with its
        // size to saveRecord.
        long merge = StorageUtil.getAudioDuration(newFilePath);
        StorageUtil.saveRecord(
                timestamp, false, 2, null,
                recordFileSize, merge
        );

        recorder.clearRecordedFiles();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The returned Binder has no methods, so bound clients cannot call into the service
        // directly and must use EventBus events.
        return new Binder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        log("onCreate");
        // Registered here and unregistered in onDestroy, so BusEvent handling lasts exactly as
        // long as the service.
        EventBus.getDefault().register(this);
        postEvent(0);
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recorder and player are released before unregistering from EventBus.
        if (recorder != null) {
            recorder.release();
        }
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * With POSTING mode the handler runs on the thread that posted the event, so recorder calls
     * happen on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusEntity(BusEvent busEvent) {
        if (busEvent == null) {
            return;
        }
        log(busEvent.toString());
        // Types 4, 5 and 6 also have no effect before type 9, because toggleRecord, pauseRecord
        // and setRecordFile return when recorder is null.
        switch (busEvent.getType()) {
            case 4:
                toggleRecord();
                break;
            case 10:
                // Cases 10 and 18 do nothing until case 9 has created the recorder.
                if (recorder != null) {
                    recorder.resumeRecord();
                }
                break;
            case 5:
                pauseRecord();
                break;
            case 11:
                toggleAudio(busEvent.getStartTime());
                break;
            case 12:
                onIdleEvent();
                break;
            case 9:
                initAudioRecord();
                break;
            case 6:
                setRecordFile(busEvent.getFilePath());
                break;
            case 18:
                if (recorder != null) {
                    recorder.setTimeLimit(busEvent.getDuration());
                }
                break;
            case 19:
                // Auto-play is switched through static AudioRecorder methods, so the setting
                // applies whether or not a recorder exists yet.
                if (busEvent.isAutoPlay()) {
                    AudioRecorder.enableAutoPlay();
                } else {
                    AudioRecorder.disableAutoPlay();
                }
                break;
            default:
                break;
        }
    }

    public final void showNotification() {
        // On API levels below 26 the channel id is null, and the builder is created without a
        // channel.
        if (builder == null) {
            final String cId = createNotificationChannel(channelId, channelName
                    , NotificationManagerCompat.IMPORTANCE_HIGH);
            builder = new NotificationCompat.Builder(this, cId);
            builder.setContentTitle("录音中，请勿关闭app")
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setSmallIcon(2131165880)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
        }
        if (notificationManager == null) {
            notificationManager = NotificationManagerCompat.from(this);
        }
        // Posting again with the same id replaces the shown notification instead of adding a
        // second one.
        notificationManager.notify(notificationId, builder.build());
        log("显示通知");
    }

    @Override
    public void onRecordStateChanged(int state) {
        // Recorder state 2 becomes code 12; states 0, 1, 3, 4 and 5 become code 13; any other
        // state posts nothing.
        switch (state) {
            case 2:
                postEvent(12);
                break;
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
                postEvent(13);
                break;
            default:
                break;
        }
    }

    @Override
    public void unExceptionInterrupt() {
        // Same as postEvent(10).
        RecordEvent recordEvent = new RecordEvent(10);
        EventBus.getDefault().post(recordEvent);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only these two most severe trim levels trigger any work; lower levels only reach super.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL
                || level == TRIM_MEMORY_COMPLETE //设备的可用内存极低，系统将进程杀死
        ) {
            LogUtil2.setPrefix("");
            if (recorder != null) {
                // Only a recording in state 2 is merged, saved and replaced by a fresh recorder;
                // initAudioRecord can leave recorder null if the permission is gone.
                if (recorder.getState() == 2) {
                    saveRecording();
                    recorder.release();
                    recorder = null;
                    initAudioRecord();
                }
            }

            if (audioPlayer != null) {
                audioPlayer.release();
                audioPlayer = null;
            }
        }
    }

    public final void log(String msg) {
        Log.d(TAG, msg);
    }

    public final String createNotificationChannel(String channelId, String channelName, int importance) {
        // Notification channels exist from API 26 onward; below that, null is returned.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            // Private visibility hides the notification's content on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            manager.createNotificationChannel(channel);
            return channelId;
        } else {
            return null;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // onUnbind runs once all clients have disconnected, so temp files are removed when nothing
        // is bound.
        deleteTempFiles();
        return super.onUnbind(intent);
    }

    @Override
    public void audioData(byte[] data, long timeStamp) {
        // Raw audio bytes are forwarded as code 2 together with their timestamp.
        RecordEvent recordEvent = new RecordEvent(2);
        recordEvent.setData(data);
        recordEvent.setTimestamp(timeStamp);
        EventBus.getDefault().post(recordEvent);
    }

    @Override
    public void onRecordProgress(long duration) {
        // Recording progress is forwarded as code 15 with its duration.
        RecordEvent recordEvent = new RecordEvent(15);
        recordEvent.setDuration(duration);
        EventBus.getDefault().post(recordEvent);
    }

    @Override
    public void onEncodedFrame(byte[] data) {

    }

    @Override
    public void onPcmFrame(byte[] data) {

    }

    @Override
    public void recordFinish(List<String> wavFiles) {
        // Without a name from setRecordFile, the segments are neither merged nor saved and code 8
        // is not posted.
        if (TextUtils.isEmpty(recordFileName)) {
            return;
        }
        String recordFileInfor = StorageUtil.getRecordDir() + "/" + recordFileName;
        AudioMerger.merge(wavFiles, recordFileInfor);

        long recordFileSize = FileSizeUtil.getFileSize(recordFileInfor);
        long merge = StorageUtil.getAudioDuration(recordFileInfor);

        // 保存记录
        StorageUtil.saveRecord(
                recordFileName, false, 2, null,
                recordFileSize, merge
        );
        // Code 8 is posted only after the merged file has been saved as a record.
        postEvent(8);
    }

    @Override
    public void recordStatus(int msgId) {
        // Any status other than 2 cancels the notification; every status is forwarded as code 3.
        if (msgId != 2) {
            cancelNotification();
        }
        RecordEvent recordEvent = new RecordEvent(3);
        recordEvent.setStatus(msgId);
        EventBus.getDefault().post(recordEvent);
    }

    @Override
    public void onPlayReset() {
        if (audioPlayer != null) {
            // Rewinds the player to the start before code 17 is posted.
            audioPlayer.seekTo(0);
        }
        RecordEvent recordEvent = new RecordEvent(17);
        EventBus.getDefault().post(recordEvent);
    }

    @Override
    public void onPlayProgress(long pos) {
        // Playback position is forwarded as code 14.
        RecordEvent recordEvent = new RecordEvent(14);
        recordEvent.setPosition(pos);
        EventBus.getDefault().post(recordEvent);
    }
}
