/*
 * Records microphone audio as 16 kHz mono 16-bit PCM into one raw segment file per start, and on
 * save merges every segment, in order, into a single WAV file. startRecord opens a segment and
 * hands the read-and-write loop to a pool thread; pauseRecord and stopRecord change the shared
 * volatile status, which ends that loop. A writer count guarded by writeLock lets the save thread
 * wait until every loop has closed its file before merging. Volume readings and the save result
 * reach the listener through a Handler, which then clears the segments and puts the helper back to
 * READY.
 */
package com.lb.recordIdentify.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lb.recordIdentify.thread.ThreadManager;
import com.lb.recordIdentify.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import com.mp.common.audio.PcmToWav;

/**
 * 录音工具
 */
@Deprecated
public class AudioRecordHelper {

    private String TAG = "LB_AudioRecordHelper";

    /**
     * 采样率
     * 默认为16000
     */
    private int sampleRateInHz = 16000;

    /**
     * 声道配置
     * 默认为单声道
     */
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;

    /**
     * 音频格式
     * 默认为16位
     */
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    //缓冲大小
    private int mRecordBufferSize;

    /**
     * Folder that holds the segment files; both startRecord and the write loop build the segment
     * path from it.
     */
    private String recordPcmFilePath;

    /**
     * Folder for the merged WAV; when null, the save falls back to AudioUtil.getAudioFilePath().
     */
    private String recordWavFilePath;

    /**
     * Base of the segment name; startRecord appends the list size on each start, so it grows as
     * tempRecord0, then tempRecord01, then tempRecord012, until a save or canel resets it.
     */
    private String currentRecordPcmName = "tempRecord";

    private String recordWavName;

    private AudioRecord mAudioRecord;

    /**
     * pcm文件数组
     */
    private List<String> recordPcmList = new ArrayList<>();

    /**
     * Counts write loops still running; startRecord raises it, each loop lowers it and wakes
     * waiters when done, and the save thread waits on this lock until it is zero.
     */
    private final Object writeLock = new Object();
    private int activeWriters = 0;

    private File recordpcmFile;
    private File recordWavFile;

    public enum Status {
        STATUS_NO_READY,
        STATUS_READY,
        STATUS_START,
        STATUS_PAUSE,
        STATUS_STOP,
    }

    public interface AudioRecordHelperListener {
        void recordVolume(double volume);
        void recordFinish();
        void recordEnd(String filePath);
        void recordStatus(Status status);
    }

    /**
     * Volatile because the write loop on a pool thread polls it while other threads change it.
     */
    private volatile Status status = Status.STATUS_NO_READY;

    private AudioRecordHelpeHandler helperHandler;

    private AudioRecordHelperListener listener;

    public AudioRecordHelperListener getListener() {
        return listener;
    }

    public AudioRecordHelper(AudioRecordHelperListener listener) {
        this.listener = listener;
        // Handler() binds to the Looper of the constructing thread, so volume and save callbacks
        // run there, and the constructor needs a thread that has a Looper.
        helperHandler = new AudioRecordHelpeHandler(this);
        initAudioRecord();
    }

    /**
     * Sizes the buffer at the minimum the platform reports for these settings and opens the
     * source; it is also what re-creates the recorder after canel leaves it null.
     */
    public void initAudioRecord() {
        //计算缓冲大小
        mRecordBufferSize = AudioRecord.getMinBufferSize(sampleRateInHz,
                channelConfig, audioFormat);
        //实例化AudioRecord对象，包括录音源，采样率，声道，音频格式，缓冲大小等参数
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, sampleRateInHz,
                channelConfig, audioFormat, mRecordBufferSize);
        setRecordStatus(Status.STATUS_READY);
    }

    /**
     * 开始录音
     * 需要开启线程，边录边写
     */
    public boolean startRecord() {
        // NO_READY is the state after release or canel, when initAudioRecord has to run before
        // recording again.
        if (mAudioRecord == null || status == Status.STATUS_NO_READY) {
            throw new IllegalStateException("录音未初始化");
        }
        if(status == Status.STATUS_START){
            log("正在录音");
            return false;
        } else {
            // Each start, including a resume after pause, gets its own segment named from the
            // count of existing segments; the path is queued before recording so the save merges
            // segments in start order.
            currentRecordPcmName += recordPcmList.size();
            String segmentPath = new File(recordPcmFilePath, currentRecordPcmName + ".pcm").getAbsolutePath();
            recordPcmList.add(segmentPath);
            try{
                mAudioRecord.startRecording();
                //通过getRecording()是否等于3来判断是否在录音
                if (mAudioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING){
                    return false;
                }
            }catch (Exception e){
                LogUtils.elog(e.toString());
                //通过getRecording()是否等于3来判断是否在录音
                if (mAudioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING){
                    return false;
                }
            }finally {
                //通过getRecording()是否等于3来判断是否在录音
                if (mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING){
                    setRecordStatus(Status.STATUS_START);
                    synchronized (writeLock) {
                        activeWriters++;
                    }
                    ThreadManager.getLongPool().execute(recordRunnable);
                    return true;
                }
                recordPcmList.remove(segmentPath);
                return false;
            }
        }
    }

    private Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            FileOutputStream os = null;
            try {
                // Rebuilds the segment path from the current name, matching the one startRecord
                // queued; any leftover file of that name is deleted so the segment starts empty.
                recordpcmFile = new File(recordPcmFilePath, currentRecordPcmName + ".pcm");
                if (recordpcmFile.exists()) {
                    recordpcmFile.delete();
                }
                os = new FileOutputStream(recordpcmFile);
                byte[] data = new byte[mRecordBufferSize];
                // pauseRecord() or stopRecord() changes the status, which ends this loop. The
                // single read after the loop then writes whatever it still returns.
                while (status == Status.STATUS_START) {
                    int read = mAudioRecord.read(data, 0, data.length);
                    // Posts a volume reading for every read, even one returning no bytes; the
                    // handler delivers it as recordVolume.
                    helperHandler.sendMessage(helperHandler.obtainMessage(1, (int)AudioUtil.calculateVolume(data)));
                    if (read > 0) {
                        os.write(data, 0, read);
                    }
                    os.flush();
                }
                int last = mAudioRecord.read(data, 0, data.length);
                if (last > 0) {
                    os.write(data, 0, last);
                }
                log("本次录制结束");
                os.flush();
            } catch (Exception e) {
                e.printStackTrace();
                // On a read or write failure the recorder is stopped, but the status is left as it
                // was.
                if (mAudioRecord != null) {
                    mAudioRecord.stop();
                }
                log("录音发生异常");
            } finally {
                try {
                    os.close();
                }catch (Exception e){}
                // Runs even after an error, so the count always drops and a waiting save is woken.
                synchronized (writeLock) {
                    activeWriters--;
                    writeLock.notifyAll();
                }
            }
        }
    };

    /**
     * 暂停录音
     */
    public void pauseRecord() {
        log("===pauseRecord===");
        // Only a running recording can be paused; resuming is another startRecord, which opens a
        // new segment.
        if (status == Status.STATUS_START) {
            mAudioRecord.stop();
            setRecordStatus(Status.STATUS_PAUSE);
        }
    }


    /**
     * 停止录音
     */
    public void stopRecord() {
        Log.d("AudioRecorder", "===stopRecord===");
        // From START, PAUSE or STOP the recorder is stopped and recordFinish runs at once on the
        // caller's thread, before any file is saved.
        if(status == Status.STATUS_NO_READY || status == Status.STATUS_READY){
            throw new IllegalStateException("录音尚未开始");
        } else {
            mAudioRecord.stop();
            setRecordStatus(Status.STATUS_STOP);
            if(listener != null){
                listener.recordFinish();
            }
        }
    }

    /**
     * 确认保存文件
     */
    public void confirmSaveFile(String fileName) {
        // Stopping first sets STOP, which ends the write loop; the merge waits for the writer to
        // finish.
        stopRecord();
        savePcmToWav(fileName);
    }

    /**
     * 保存pcm文件
     */
    public void savePcmToWav(String fileName) {
        // The merge runs on a pool thread and reports through the handler; a failed merge sends a
        // null name to recordEnd, and with no segments nothing is sent and the status stays
        // unchanged. Exceptions, including an interrupt while waiting, are swallowed.
        this.recordWavName = fileName;
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    synchronized (writeLock) {
                        while (activeWriters > 0) {
                            writeLock.wait();
                        }
                    }
                    if (recordPcmList.size() > 0) {
                        recordWavFile = new File(recordWavFilePath != null ? recordWavFilePath : AudioUtil.getAudioFilePath(),
                                recordWavName);
                        if(!PcmToWav.mergePCMFilesToWAVFile(recordPcmList, recordWavFile.getAbsolutePath())){
                            recordWavName = null;
                        }
                        helperHandler.sendMessage(helperHandler.obtainMessage(2, recordWavName));
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 释放AudioRecord
     */
    public void release() {
        Log.d("AudioRecorder", "===release===");
        if (mAudioRecord != null) {
            mAudioRecord.release();
            mAudioRecord = null;
        }
        // The listener is cleared before the status change, so the final NO_READY is not reported,
        // and pending handler messages are dropped.
        listener = null;
        if(helperHandler != null){
            helperHandler.removeCallbacksAndMessages(null);
            helperHandler = null;
        }
        setRecordStatus(Status.STATUS_NO_READY);
    }

    /**
     * Discards the queued segment paths and the recorder without merging; the segment files stay
     * on disk, and startRecord throws until initAudioRecord runs again.
     */
    public void canel(){
        recordPcmList.clear();
        currentRecordPcmName = "tempRecord";
        if (mAudioRecord != null) {
            mAudioRecord.release();
            mAudioRecord = null;
        }
        setRecordStatus(Status.STATUS_NO_READY);
    }

    /**
     * Each status change is reported to the listener on whatever thread makes it.
     */
    private void setRecordStatus(Status status){
        this.status = status;
        if(listener != null){
            listener.recordStatus(status);
        }
    }

    public String getRecordPcmFilePath() {
        return recordPcmFilePath;
    }

    public void setRecordPcmFilePath(String recordPcmFilePath) {
        this.recordPcmFilePath = recordPcmFilePath;
    }

    public String getRecordWavFilePath() {
        return recordWavFilePath;
    }

    public void setRecordWavFilePath(String recordWavFilePath) {
        this.recordWavFilePath = recordWavFilePath;
    }

    private void log(String log){
        Log.d(TAG, log);
    }

    /**
     * Holds the helper weakly and ignores messages once it is gone; message 1 carries a boxed int
     * volume, message 2 the WAV name or null.
     */
    private class AudioRecordHelpeHandler extends Handler {
        WeakReference<AudioRecordHelper> helperWeakReference;
        public AudioRecordHelpeHandler(AudioRecordHelper helper){
            helperWeakReference = new WeakReference<AudioRecordHelper>(helper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            AudioRecordHelper helper = helperWeakReference.get();
            if(helper == null){
                return;
            }
            AudioRecordHelperListener listener = helper.getListener();
            switch (msg.what){
                case 1: //音量数据
                    // The boxed Integer is unboxed and widened, so recordVolume only receives
                    // whole numbers.
                    double volume = (int)msg.obj;
                    if (listener != null) {
                        listener.recordVolume(volume);
                    }
                    break;
                case 2: //保存文件
                    String fileName = (String)msg.obj;
                    if (listener != null) {
                        listener.recordEnd(fileName);
                    }
                    // A finished save clears the segments and returns the helper to READY, so a new
                    // recording can start.
                    helper.recordPcmList.clear();
                    helper.currentRecordPcmName = "tempRecord";
                    helper.setRecordStatus(Status.STATUS_READY);
                    break;
            }
        }
    }

    public Status getStatus() {
        return status;
    }
}
