/*
 * Records audio through a single shared AudioRecord, writing each start-to-pause stretch to its
 * own PCM segment file and merging the segments into one WAV file on stop. Callers configure it
 * with createDefaultAudio or createAudio, then call startRecord, optionally cycle pauseRecord and
 * startRecord, and finish with stopRecord or canel. Reading and file writing run on a lazily
 * created single-thread executor. The WAV merge and the AudioRecord release are queued on that
 * same executor, so they run in order after the writer loop ends. Data, elapsed time, status
 * changes, failures and the finished WAV path all go to one RecordLister, partly from the executor
 * thread.
 */
package com.mp.common.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.text.TextUtils;
import android.util.Log;

import com.mp.common.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioRecorderTest {

    /**
     * Single-threaded, so the writer task, the merge task and the deferred release run strictly in
     * submission order.
     */
    private ExecutorService executorService;
    //音频输入-麦克风
    private final static int AUDIO_INPUT = MediaRecorder.AudioSource.MIC;
    private final static int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    private final static int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private final static int SAMPLE_RATE_IN_HZ = 16000;

    /**
     * The holder class creates the single instance on first use of get(), relying on
     * class-initialisation ordering.
     */
    private static class AudioRecorderHolder {
        //创建单例类
        private static AudioRecorderTest instance = new AudioRecorderTest();
    }

    private AudioRecord audioRecord;
    private String saveFileName;
    private RecordLister recordLister;
    /**
     * Base segment name; the first segment uses it as is, and later segments after a pause append
     * the segment count.
     */
    private final String PCM_NAME = "audioRecordPcm";
    //合成的音频文件名集合
    private List<String> recordedList = new ArrayList<>();
    private AutomaticGainControl automaticGainControl;
    private NoiseSuppressor noiseSuppressor;

    /**
     * Milliseconds recorded in earlier segments, added to each segment's elapsed time so listeners
     * see a running total across pauses.
     */
    private long lastRecordDuration = 0L;

    /**
     * Replaces the running duration offset; for example, 5000 makes the next reported duration
     * begin at 5000 ms.
     */
    public void setEndTimeStamps(long endTimeStamps) {
        this.lastRecordDuration = endTimeStamps;
    }

    private AudioRecorderTest() {
    }

    public void setRecordLister(RecordLister recordLister) {
        this.recordLister = recordLister;
    }

    public static AudioRecorderTest get() {
        return AudioRecorderHolder.instance;
    }

    /**
     * Unlike createDefaultAudio, this leaves status unchanged rather than setting STATUS_READY.
     */
    public void createAudio(String saveFileName, int audioSource, int sampleRateInHz, int channelConfig, int audioFormat) {
        //有些设备和dsp可能buffer对齐有特定要求，所以这个buffer大小依赖于设备，通过AudioRecord.getMinBufferSize获取，buffer过大增加延迟，buffer过小导致录音失败
        bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
        audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
        this.saveFileName = saveFileName;
        noiseAndGain();
    }

    /**
     * Set by both create methods and used as the size of each read; a segment keeps reading only
     * while every read fills exactly this many bytes.
     */
    private int bufferSizeInBytes = 0;


    public void createDefaultAudio(String saveFileName) {
        //有些设备和dsp可能buffer对齐有特定要求，所以这个buffer大小依赖于设备，通过AudioRecord.getMinBufferSize获取，buffer过大增加延迟，buffer过小导致录音失败
        bufferSizeInBytes = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, CHANNEL_CONFIG, AUDIO_FORMAT);
        audioRecord = new AudioRecord(AUDIO_INPUT, SAMPLE_RATE_IN_HZ, CHANNEL_CONFIG, AUDIO_FORMAT, bufferSizeInBytes);
        this.saveFileName = saveFileName;
        // Moves status off STATUS_NO_READY, which startRecord requires.
        setStatus(Status.STATUS_READY);
        //降噪和增益处理
        noiseAndGain();
    }

    /**
     * 录音降噪和增益处理
     */
    public void noiseAndGain() {
        //自动增益控制器
        if (AutomaticGainControl.isAvailable() && audioRecord != null) {
            automaticGainControl = AutomaticGainControl.create(audioRecord.getAudioSessionId());
            if (automaticGainControl != null) {
                automaticGainControl.setEnabled(true);
            }
        }

        // Noise suppression is always switched on here.
        openNoise(true);
    }

    public void openNoise(boolean bool) {
        // 降噪器
        if (NoiseSuppressor.isAvailable() && audioRecord != null) {
            // Releases any earlier suppressor before attaching a new one to the current session,
            // so only one is held at a time.
            if (noiseSuppressor != null) {
                noiseSuppressor.release();
            }
            noiseSuppressor = NoiseSuppressor.create(audioRecord.getAudioSessionId());
            if (noiseSuppressor != null) {
                noiseSuppressor.setEnabled(bool);
            }
        }
    }

    public void startRecord() {
        // Recreated here after canel shuts down and clears the executor.
        if (null == executorService) {
            executorService = Executors.newSingleThreadExecutor();
        }
        // Fails through the listener rather than throwing when the recorder is not configured.
        if (status == Status.STATUS_NO_READY || TextUtils.isEmpty(saveFileName) || audioRecord == null) {
            setRecordFail(new IllegalStateException("\u5f55\u97f3\u5c1a\u672a\u521d\u59cb\u5316,\u8bf7\u68c0\u67e5\u662f\u5426\u7981\u6b62\u4e86\u5f55\u97f3\u6743\u9650~"));
            return;
        }
        // Calling start twice while recording throws; unlike the check above, this does not go
        // through the listener.
        if (status == Status.STATUS_START) {
            throw new IllegalStateException("\u6b63\u5728\u5f55\u97f3");
        }
        // Recording starts on the caller's thread, and the blocking read loop runs on the
        // executor.
        audioRecord.startRecording();
        executorService.execute(() -> writeDataTOFile(recordLister));

    }

    /**
     * 暂停录音
     */
    public void pauseRecord() {
        Log.e("LOGTAG:::", "===pauseRecord===");
        // Only a running recording can be paused; stopping the AudioRecord lets the writer loop
        // end its current segment.
        if (status == Status.STATUS_START && null != audioRecord) {
            audioRecord.stop();
            setStatus(Status.STATUS_PAUSE);
        } else {
            setRecordFail(new IllegalStateException("\u5f55\u97f3\u5c1a\u672a\u521d\u59cb\u5316\u6216\u6ca1\u6709\u5728\u5f55\u97f3"));
        }
    }

    //结束录音，点击录制会新创建一个pcm
    public void stopRecord() {
        Log.e("LOGTAG:::", "===stopRecord===");
        // Both STATUS_PAUSE and STATUS_START are accepted, so a paused recording can be stopped
        // directly.
        if (status == Status.STATUS_NO_READY || status == Status.STATUS_READY ||
                audioRecord == null) {
            setRecordFail(new IllegalStateException("\u5f55\u97f3\u5c1a\u672a\u521d\u59cb\u5316\u6216\u5f55\u97f3\u5c1a\u672a\u5f00\u59cb"));
        } else {
            audioRecord.stop();
            setStatus(Status.STATUS_STOP);
            release();
        }
    }

    /**
     * 释放资源，释放时最终转成wav文件
     */
    public void release() {
        Log.e("LOGTAG:::", "===release===");

        //将已录制的pcm文件合并转换为wav文件
        try {
            // Segment names are turned into absolute paths and the list is cleared before the
            // merge is queued, so the next recording starts from an empty list.
            int pcmFiles = recordedList.size();
            if (pcmFiles > 0) {
                List<String> filesList = new ArrayList<>();
                for (String pcm : recordedList) {
                    filesList.add(getPcmFileAbsolutePath(pcm));
                }
                recordedList.clear();
                mergePCMFilesToWAVFile(filesList);
            }
        } catch (IllegalStateException e) {
            throw new IllegalStateException(e.getMessage());
        }
        //资源释放
        if (null != audioRecord) {
            // Clearing the field makes the writer loop's identity check fail, which ends the loop
            // if it is still reading.
            final AudioRecord record = audioRecord;
            audioRecord = null;
            // The release is queued after the merge task, so the single thread releases the
            // recorder only after the writer and the merge have finished.
            if (null != executorService) {
                // Released after the writer task has finished with it.
                executorService.execute(record::release);
            } else {
                record.release();
            }
        }
        if (null != automaticGainControl) {
            automaticGainControl.release();
        }
        if (null != noiseSuppressor) {
            noiseSuppressor.release();
        }
        // Resets the running total so the next recording's reported durations start from zero.
        lastRecordDuration = 0L;
        setStatus(Status.STATUS_NO_READY);
    }

    /**
     * Discards the recording without merging: segment names, target name and duration are dropped,
     * and the recorder and effects are released at once on the calling thread.
     */
    public void canel() {
        if (null != recordedList) {
            recordedList.clear();
        }
        saveFileName = null;
        lastRecordDuration = 0L;
        if (null != audioRecord) {
            audioRecord.release();
            audioRecord = null;
        }
        if (null != automaticGainControl) {
            automaticGainControl.release();
            automaticGainControl = null;
        }
        if (null != noiseSuppressor) {
            noiseSuppressor.release();
            noiseSuppressor = null;
        }
        // shutdown lets already queued tasks finish; clearing the field makes the next startRecord
        // create a fresh executor.
        if (null != executorService) {
            executorService.shutdown();
        }
        executorService = null;
        setStatus(Status.STATUS_NO_READY);
    }

    /**
     * 将音频信息写入文件
     */
    private void writeDataTOFile(RecordLister listener) {
        // new一个byte数组用来存一些字节数据，大小为缓冲区大小
        byte[] audiodata = new byte[bufferSizeInBytes];
        FileOutputStream fos = null;
        try {
            // Resuming after a pause still has status STATUS_PAUSE here, because only this task
            // sets STATUS_START. For example, with one segment already listed, the new file is
            // audioRecordPcm1.
            String pcmFileName = PCM_NAME;
            if (status == Status.STATUS_PAUSE) {
                pcmFileName = pcmFileName + recordedList.size();
            }
            recordedList.add(pcmFileName);
            String absoluteFilePath = getPcmFileAbsolutePath(pcmFileName);
            File file = new File(absoluteFilePath);
            if (file.exists()) {
                file.delete();
            }
            //将录音数据写入到文件
            fos = new FileOutputStream(file);
        } catch (IllegalStateException e) {
            setRecordFail(e);
            Log.e("AudioRecorder", e.getMessage());
        } catch (FileNotFoundException e) {
            setRecordFail(e);
            Log.e("AudioRecorder", e.getMessage());
        }
        // Set on the executor thread, so listeners receive this status change off the caller's
        // thread.
        setStatus(Status.STATUS_START);
        long startTimeStamp = System.currentTimeMillis(), currentDuration;
        // A local copy is compared with the field on each pass; release and canel null the field,
        // which ends the loop.
        final AudioRecord record = audioRecord;
        // 判断是否在录音
        while (record != null && record == audioRecord) {
            //读取字节数据到byte数组audiodata中，并判断读取是否有误
            if (record.read(audiodata, 0, bufferSizeInBytes) == bufferSizeInBytes) {
                // A partial read is not written; any read shorter than the buffer ends the
                // segment.
                try {
                    if (fos != null) {
                        fos.write(audiodata);
                    }
                    if (listener != null) {
                        // Reported duration equals the earlier segments plus this one, for example
                        // 3000 + 500 = 3500 ms half a second into a resumed segment.
                        currentDuration = System.currentTimeMillis() - startTimeStamp;
                        listener.recordOfByte(audiodata, lastRecordDuration + currentDuration);
                    }
                } catch (IOException e) {
                    setRecordFail(e);
                    Log.e("LOGTAG:::", e.getMessage());
                }
            } else {
                // The segment's elapsed time is folded into the running total before exiting, so
                // the next segment continues from it.
                lastRecordDuration += System.currentTimeMillis() - startTimeStamp;
                break;
            }
        }
        if (fos != null) {
            try {//关闭写入流
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("LOGTAG:::", e.getMessage());
            }
        }
    }

    /**
     * 将pcm合并文件转化为wav文件
     */
    private void mergePCMFilesToWAVFile(final List<String> filePathList) {
        // saveFileName is captured and cleared before the task is queued.
        final String fileName = saveFileName;
        // The field is cleared before the task is queued, so a new recording configured meanwhile
        // cannot change this merge's output name.
        saveFileName = null;
        // Runs after the writer task on the same thread, so every segment file is closed before
        // merging.
        executorService.execute(() -> {
            String wavFileAbsolutePath = getWavFileAbsolutePath(fileName);
            if (PcmToWav.mergePCMFilesToWAVFile(filePathList, wavFileAbsolutePath)) {
                if (recordLister != null) {
                    recordLister.onRecordComplete(wavFileAbsolutePath);
                }
            } else {
                //失败
                setRecordFail(new IllegalStateException("mergePCMFilesToWAVFile fail"));
            }
        });
    }

    /**
     * 回调录音过程中的错误
     */
    public void setRecordFail(final Exception e) {
        if (recordLister != null) {
            recordLister.onRecordFail(e);
        }
    }

    /**
     * Written from both the caller's thread and the executor thread; nothing here synchronises
     * access.
     */
    private Status status = Status.STATUS_NO_READY;

    /**
     * 获取录音对象的状态
     */
    public Status getStatus() {
        return status;
    }

    /**
     * 设置当前录音状态
     */
    public void setStatus(Status status) {
        // Every status change is forwarded to the listener, including those made inside the writer
        // task.
        this.status = status;
        if (recordLister != null) {
            recordLister.recordStatus(status);
        }
    }

    /**
     * 获取当前已录制PCM文件数
     */
    public int getPcmFilesCount() {
        return recordedList.size();
    }

    /**
     * Returns the live list, which release clears and the writer task appends to.
     */
    public List<String> getPcmFilesList() {
        return recordedList;
    }

    /**
     * 根据文件名拼凑出File绝对路径
     */
    public String getPcmFileAbsolutePath(String fileName) {
        // Both null and empty names throw, because TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(fileName)) {
            throw new NullPointerException("fileName isEmpty");
        }

        // The suffix is added only when missing, so "audioRecordPcm1" and "audioRecordPcm1.pcm"
        // give the same path.
        if (!fileName.endsWith(".pcm")) {
            fileName = fileName + ".pcm";
        }

        return FileUtils.getRecordPcmPath() + File.separator + fileName;
    }

    /**
     * 根据文件名拼凑出可用Wav文件绝对路径
     */
    public static String getWavFileAbsolutePath(String fileName) {
        // Unlike the PCM variant, an empty name is accepted and becomes ".wav".
        Objects.requireNonNull(fileName, "fileName can't be null");

        if (!fileName.endsWith(".wav")) {
            fileName = fileName + ".wav";
        }

        return FileUtils.getAudioFilePath() + File.separator + fileName;
    }


    /**
     * A single listener receives every callback, and setRecordLister replaces it.
     */
    public interface RecordLister {

        /**
         * Duration is the cumulative milliseconds across all segments of the current recording,
         * and data is the full buffer just read.
         */
        void recordOfByte(byte[] data, long duration);

        void onRecordComplete(String wavPath);

        void onRecordFail(Exception exception);

        void recordStatus(Status status);
    }
}
