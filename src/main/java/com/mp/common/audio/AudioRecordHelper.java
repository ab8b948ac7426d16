/*
 * Records microphone PCM into a series of files, one file for each start-to-pause piece, on a
 * single background thread. It reports audio chunks, states and the finished file list to an
 * AudioRecordListener. startRecord, pauseRecord and stopRecord set a pending state and stop the
 * AudioRecord. The worker runnable, when its read loop ends, turns that state into PAUSE or
 * finishes the stop. The status and recordedList are shared by the caller's thread and the worker,
 * so listener callbacks can come from either thread.
 */
package com.mp.common.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;

import com.mp.common.utils.FileUtils;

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

import static com.mp.common.audio.AudioRecordStatus.*;

/**
 * 描述:系统录音api封装
 */
public class AudioRecordHelper extends AudioRecorder implements IAudioRecord {

    private AudioRecordListener listener;
    private volatile int status = AudioRecordStatus.STATUS_AUDIO_RECORD_NORMAL;
    private volatile long recordStartTime;
    private ExecutorService executorService;
    /**
     * A change made with setRecordPcmFilePath only applies to pieces started afterwards.
     */
    private String recordPcmFilePath = FileUtils.getRecordPcmPath();
    private final String PCM_NAME = "audioRecordPcm";
    private String currentRecordFile;
    /**
     * Paths of the current recording's pieces, in order; cleared when a stop finishes and by
     * resetRecord.
     */
    private List<String> recordedList = new ArrayList<>();

    /**
     * Changes the channel for every AudioRecorder, but only an AudioRecord built afterwards uses
     * it, so call this before constructing a helper.
     */
    public static void changeChannelMono(){
        channelConfig = AudioFormat.CHANNEL_IN_MONO;
    }

    public static void changeChannelStereo(){
        channelConfig = AudioFormat.CHANNEL_IN_STEREO;
    }

    /**
     * 上次录音的时间
     */
    private long lastRecordDuration = 0L;

    public AudioRecordHelper(AudioRecordListener listener) {
        super();
        this.listener = listener;
        // A single thread runs the record runnable and the later release task strictly in order.
        executorService = Executors.newSingleThreadExecutor();
        initAudioRecord();
        // Leaving NORMAL marks the recorder as built; startRecord refuses a recorder still in
        // NORMAL.
        setAudioRecordStatus(AudioRecordStatus.STATUS_AUDIO_RECORD_READY);
    }

    @Override
    public boolean startRecord() {
        if (mAudioRecord == null || status == STATUS_AUDIO_RECORD_NORMAL || mAudioRecord.getState() == AudioRecord.STATE_UNINITIALIZED){
            log("录音未初始化");
            return false;
        }
        // A pending pause or stop counts as busy because the previous piece's worker hasn't
        // settled the state yet.
        if (status == STATUS_AUDIO_RECORD_START || status == STATUS_AUDIO_RECORD_STOP_ACTION || status == STATUS_AUDIO_RECORD_PAUSE_ACTION || mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            log("正在录音");
            return false;
        }

        // An empty list means a new recording, so the worker sets the absolute start time again on
        // this piece.
        if (recordedList.size() == 0){
            recordStartTime = 0;
        }

        // The index is the list size: after two pieces the third goes to audioRecordPcm2.pcm, and
        // after a finished stop audioRecordPcm0.pcm is reused.
        currentRecordFile = recordPcmFilePath + "/" + PCM_NAME + recordedList.size() + ".pcm";

        recordedList.add(currentRecordFile);

        try {
            mAudioRecord.startRecording();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Success is judged by the recording state, not by whether startRecording threw; the
            // worker is queued only when the device is really recording.
            if (mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                setAudioRecordStatus(STATUS_AUDIO_RECORD_START);
                executorService.execute(recordAunnable);
                return true;
            }
        }

        return false;
    }

    @Override
    public void pauseRecord() {
        if (mAudioRecord == null || mAudioRecord.getState() == AudioRecord.STATE_UNINITIALIZED){
            throw new IllegalStateException("录音未初始化");
        }

        if (status == STATUS_AUDIO_RECORD_START && mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            // The pending state is set before stop() so the worker, whose loop ends once the
            // device stops, sees PAUSE_ACTION and reports PAUSE.
            setAudioRecordStatus(STATUS_AUDIO_RECORD_PAUSE_ACTION);
            mAudioRecord.stop();
        }
    }

    @Override
    public void stopRecord() {
        if (mAudioRecord == null || mAudioRecord.getState() == AudioRecord.STATE_UNINITIALIZED){
            throw new IllegalStateException("录音未初始化");
        }

        // Only PAUSE, START and PAUSE_ACTION lead anywhere; READY, STOP and ERROR are ignored.
        if (status != STATUS_AUDIO_RECORD_NORMAL && status != STATUS_AUDIO_RECORD_STOP_ACTION) {
            // In PAUSE no worker runs, so the stop finishes here on the caller's thread.
            if (status == STATUS_AUDIO_RECORD_PAUSE) {
                mAudioRecord.stop();
                stopAudioRecord();
            } else if (status == STATUS_AUDIO_RECORD_START || status == STATUS_AUDIO_RECORD_PAUSE_ACTION) {
                // The worker ends its loop, closes the file and then calls stopAudioRecord; a stop
                // during a pending pause turns it into a full stop.
                setAudioRecordStatus(STATUS_AUDIO_RECORD_STOP_ACTION);
                mAudioRecord.stop();
            }
        }
    }


    @Override
    public void release() {
        if (mAudioRecord != null && mAudioRecord.getState() != AudioRecord.STATE_UNINITIALIZED) {
            // Ending any running read loop first lets the queued release task run after it.
            pauseRecord();
        }
        Runnable releaseTask = new Runnable() {
            @Override
            public void run() {
                releaseAudioRecord();
                //录音时间
                lastRecordDuration = 0;
                // Deletes only pieces still listed, so files already handed over by a finished
                // stop are kept.
                clearFiles(getRecordedList());
            }
        };
        if (executorService != null) {
            executorService.execute(releaseTask);
            // shutdown still runs the already queued task; a second release runs it directly, and
            // startRecord then refuses because the AudioRecord is null.
            executorService.shutdown();
        } else {
            releaseTask.run();
        }
        executorService = null;
    }

    /**
     * The list itself is left unchanged, and a failed delete is ignored.
     */
    public static void clearFiles(List<String> filePathList){
        for (int i = 0; i<filePathList.size(); i++){
            File file = new File(filePathList.get(i));
            if (file.exists()){
                file.delete();
            }
        }
    }

    /**
     * 获取录音状态
     */
    public int getAudioRecordStatus() {
        return status;
    }

    /**
     * 设置已录音时长
     * @param endTimeStamps
     */
    public void setEndTimeStamps(long endTimeStamps) {
        // This is the offset the worker adds to each reported duration; a finished stop and
        // resetRecord set it back to 0.
        this.lastRecordDuration = endTimeStamps;
    }

    @Override
    protected void setAudioRecordStatus(int status) {
        this.status = status;
        if (listener != null) {
            listener.recordStatus(status);
        }
    }

    /**
     * 停止录音工作
     */
    private void stopAudioRecord() {
        setAudioRecordStatus(STATUS_AUDIO_RECORD_STOP);
        if (listener != null) {
            // The listener gets a serialized copy because the list is cleared right after; if
            // copying fails it receives null.
            List list = deepCopy(recordedList);
            listener.recordFinish(list);
        }
        recordedList.clear();
        lastRecordDuration = 0L;
    }

    /**
     * 获取保存录音文件list
     */
    public List<String> getRecordedList() {
        // Returns the live list, which the worker may still change by dropping an empty piece.
        return recordedList;
    }


    public void cleanRecordList(){
        recordedList.clear();
    }

    public void resetRecord(){
        // No pending state is set, so a worker running under START ends up in the last branch of
        // its finally and reports unExceptionInterrupt; files are not deleted.
        mAudioRecord.stop();
        cleanRecordList();
        lastRecordDuration = 0L;
    }

    private Runnable recordAunnable = new Runnable() {
        @Override
        public void run() {
            FileOutputStream os = null;
            try {
                log("开始录音=" + currentRecordFile);
                //缓存文件如果存在删除
                File file = new File(currentRecordFile);
                if (file.exists()) {
                    file.delete();
                }

                os = new FileOutputStream(file);

                int recordBufferSize = mRecordBufferSize;
                // The same array is reused for every chunk, so a listener that keeps audioData
                // bytes must copy them.
                byte[] buffer = new byte[recordBufferSize];
                long startTime = System.currentTimeMillis();
                //设置本次开始录音的起始时间戳
                if (recordStartTime == 0) {
                    recordStartTime = System.currentTimeMillis();
                }
                // The loop ends on the first read that doesn't fill the buffer, for example once
                // the device is stopped; that short last read is not written.
                while (mAudioRecord.read(buffer, 0, buffer.length) == recordBufferSize) {
                    // After a first piece of 3000 ms, lastRecordDuration is 3000, so 500 ms into
                    // the second piece the listener gets 3500.
                    long currentDuration = System.currentTimeMillis() - startTime + lastRecordDuration;
                    long timeStamps = System.currentTimeMillis() - recordStartTime;
                    if (listener != null) {
                        listener.audioData(buffer, currentDuration);
                    }
                    os.write(buffer);
                    os.flush();
                }
                //记录本次录音的时长
                lastRecordDuration = System.currentTimeMillis() - startTime + lastRecordDuration;
                os.flush();
                // A piece that read nothing is no recording: it leaves the list, so a stop with
                // nothing recorded hands over no pieces.
                if (file.length() == 0) {
                    recordedList.remove(file.getPath());
                }
            } catch (Exception e) {
                e.printStackTrace();
                AudioRecordHelper.this.pauseRecord();
                // Once ERROR is set, the finally block takes its last branch and reports
                // unExceptionInterrupt.
                setAudioRecordStatus(STATUS_AUDIO_RECORD_ERROR);
            } finally {
                try {
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                log("status=" + status);
                // Any state other than a pending stop or pause means the loop ended without a
                // request.
                if (status == STATUS_AUDIO_RECORD_STOP_ACTION) {
                    stopAudioRecord();
                } else if (status == STATUS_AUDIO_RECORD_PAUSE_ACTION){
                    setAudioRecordStatus(STATUS_AUDIO_RECORD_PAUSE);
                } else {
                    if (listener != null) {
                        listener.unExceptionInterrupt();
                    }
                }
            }
        }
    };

    /**
     * Copies by Java serialization, so every element must be Serializable; any failure returns
     * null.
     */
    public List deepCopy(List src){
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

    public void setRecordPcmFilePath(String recordPcmFilePath) {
        this.recordPcmFilePath = recordPcmFilePath;
    }
}
