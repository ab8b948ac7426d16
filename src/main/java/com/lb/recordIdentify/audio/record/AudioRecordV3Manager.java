/*
 * Records microphone audio into a sequence of PCM segment files, one for each start or resume. It
 * reports status, each audio chunk with its running duration, and the finished file list to an
 * AudioRecordListener. startRecord adds a segment path and submits the reading runnable to a
 * single-thread executor. That runnable reads until AudioRecord.stop cuts a read short, then uses
 * the volatile status to finish the transition: pause goes from 4 to 3, stop goes from 6 to 5 and
 * hands over the files, and anything else is an interruption. release queues cleanup behind any
 * running read.
 */
package com.lb.recordIdentify.audio.record;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;

import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.audio.PcmToWavUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioRecordV3Manager extends AppAudioRecord implements IAudioRecord {

    // 状态: 0 未初始化, 1 初始化完成, 2 录音中, 3 已暂停, 4 暂停中, 5 已结束, 6 结束中, 7 异常
    private volatile int status = 0;
    /**
     * A single thread writes segments one after another and runs the release task only after the
     * current read loop ends.
     */
    private ExecutorService executorService;
    private String recordPcmFilePath = AudioUtil.getRecordPcmPath();
    private final String PCM_NAME = "audioRecordPcm";
    /**
     * Segment paths of the current recording, in order; its size also numbers the next file name.
     */
    private List<String> recordedList = new ArrayList<>();

    private AudioRecordListener listener;


    /**
     * Milliseconds from finished segments, e.g. segments of 3000 and 2000 ms give 5000, and the
     * next segment reports 5000 plus its own elapsed time.
     */
    private long lastRecordDuration = 0L;
    /**
     * Volatile because the caller resets it and the worker thread sets it.
     */
    private volatile long recordStartTime;

    public AudioRecordV3Manager(AudioRecordListener listener) {
        this.listener = listener;
        executorService = Executors.newSingleThreadExecutor();
        initAudioRecord();
        setAudioRecordStatus(1);
    }


    /**
     * Static, so it only affects recorders initialized after the call.
     */
    public static void changeChannelMono() {
        channelConfig = AudioFormat.CHANNEL_IN_MONO;
    }

    public static void changeChannelStereo() {
        channelConfig = AudioFormat.CHANNEL_IN_STEREO;
    }

    @Override
    @SuppressLint("MissingPermission")
    public boolean startRecord() {
        if (mAudioRecord == null || status == 0 || mAudioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
            log("录音未初始化");
            return false;
        }
        // States 4 and 6 are refused because the worker from the previous segment has not finished
        // yet.
        if ((status == 2 || status == 4 || status == 6 || mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING)) {
            log("正在录音");
            return false;
        }
        if(recordedList.size()==0) {
            recordStartTime = 0;
        }

        // With two segments already listed, this yields <dir>/audioRecordPcm2.pcm.
        currentRecordFile = recordPcmFilePath + "/" + PCM_NAME+recordedList.size() + ".pcm";
        recordedList.add(currentRecordFile);

        try {
            mAudioRecord.startRecording();
        }  catch (Exception e) {
            e.printStackTrace();
            if( mAudioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {//开启录音失败
                return false;
            }
        } finally {
            // The finally block decides the outcome by recording state alone: if the recorder is
            // recording, status becomes 2, the worker is submitted and true is returned.
            if (mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                setAudioRecordStatus(2);
                executorService.execute(recordAunnable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void pauseRecord() {
        if (mAudioRecord == null || mAudioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
            throw new IllegalStateException("录音未初始化");
        }
        // Only sets the transitional state 4; the worker sets 3 once its read loop ends.
        if (status == 2 && mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            setAudioRecordStatus(4);
            mAudioRecord.stop();
        }
    }

    @Override
    public void stopRecord() {
        if (mAudioRecord == null || mAudioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
            throw new IllegalStateException("录音未初始化");
        }
        if (status == 0 || status == 6) {
            return;
        }
        // At status 3 no worker is running, so the stop completes here. At 2 or 4, state 6 tells
        // the worker's finally block to complete it; statuses 1, 5 and 7 do nothing.
        if(status==3) {
            mAudioRecord.stop();
            stopAudioRecord();
        } else if (status == 2 || status == 4) {
            setAudioRecordStatus(6);
            mAudioRecord.stop();
        }
    }


    @Override
    public void release() {
        // Pausing first ends the read loop; shutdown still lets the queued release task run.
        if (mAudioRecord != null && mAudioRecord.getState() != AudioRecord.STATE_UNINITIALIZED) {
            pauseRecord();
        }
        Runnable releaseTask = new Runnable() {
            @Override
            public void run() {
                releaseAudioRecord();

                lastRecordDuration = 0L;

                // After a stop the list is already cleared, so files handed to the listener are
                // not passed here.
                PcmToWavUtils.clearFiles(getRecordedList());
            }
        };
        if (executorService != null) {
            executorService.execute(releaseTask);
            executorService.shutdown();
        } else {
            releaseTask.run();
        }
        executorService = null;
    }

    @Override
    protected void setAudioRecordStatus(int status) {
        this.status = status;
        if (listener != null) {
            listener.recordStatus(status);
        }
    }

    public int getAudioRecordStatus() {
        return status;
    }

    /**
     * 设置已累计的录音时长
     */
    public void setEndTimeStamps(long lastRecordDuration) {
        this.lastRecordDuration = lastRecordDuration;
    }

    /**
     * The listener gets a serialized copy, so clearing the list does not affect it; if copying
     * fails it receives null.
     */
    private void stopAudioRecord() {
        setAudioRecordStatus(5);

        if (listener != null) {
            List<String> copyFiles = deepCopy(recordedList);
            listener.recordFinish(copyFiles);
        }
        recordedList.clear();
        lastRecordDuration = 0L;

    }


    private String currentRecordFile;//当前录制文件


    private Runnable recordAunnable = new Runnable() {
        @Override
        public void run() {
            FileOutputStream fileOutputStream = null;
            try {
                log("开始录音="+currentRecordFile);

                File file = new File(currentRecordFile);
                if (file.exists()) {
                    file.delete();
                }

                fileOutputStream = new FileOutputStream(file);
                // This array is reused for every read, so a listener that keeps the data must copy
                // it before the next iteration.
                byte[] bytes = new byte[mRecordBufferSize];
                long temStamps = System.currentTimeMillis();
                if (recordStartTime == 0) {
                    recordStartTime = System.currentTimeMillis();
                }

                // Recording continues only while reads fill the whole buffer; stop() ends the loop
                // with a short read.
                while (mAudioRecord.read(bytes, 0, bytes.length) == bytes.length) {
                    long elapsed = System.currentTimeMillis()-temStamps;
                    // For example, with 5000 ms already recorded and 1200 ms elapsed in this
                    // segment, 6200 is reported.
                    long recordDuration = lastRecordDuration+elapsed;
                    long recordTime = System.currentTimeMillis()-recordStartTime;

                    if (listener != null) {
                        listener.audioData(bytes,recordDuration);
                    }

                    fileOutputStream.write(bytes);
                    fileOutputStream.flush();

                }
                // Adds this segment's length so a resumed segment continues the count.
                lastRecordDuration += (System.currentTimeMillis()-temStamps);

                fileOutputStream.flush();

            } catch (Exception e) {
                e.printStackTrace();
                // On failure the status becomes 7, so the finally block takes its last branch and
                // reports an interruption.
                pauseRecord();
                setAudioRecordStatus(7);

            } finally {

                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                log("status="+status);
                // Status 6 finishes a stop and status 4 finishes a pause; any other status (2
                // after a failed read, or 7) is treated as an interruption.
                if(status == 6) {
                    stopAudioRecord();
                } else if(status == 4) {
                    setAudioRecordStatus(3);
                } else {
                    if (listener != null) {
                        listener.unExceptionInterrupt();
                    }
                }

            }
        }
    };

    public List<String> getRecordedList() {
        // Returns the live list rather than a copy.
        return recordedList;
    }


    public void cleanRecordList() {
        recordedList.clear();
    }

    /**
     * 重置录音
     */
    public void resetRecord() {
        // Requires an initialized recorder; it changes no status and notifies no listener.
        mAudioRecord.stop();

        cleanRecordList();

        lastRecordDuration = 0L;
    }
    /**
     * 深拷贝返回
     */
    public List deepCopy(List src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return (List) in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Affects only segments started after the call.
     */
    public void setRecordPcmFilePath(String recordPcmFilePath) {
        this.recordPcmFilePath = recordPcmFilePath;
    }
}
