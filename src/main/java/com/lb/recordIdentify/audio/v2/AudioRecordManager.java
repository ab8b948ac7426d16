/*
 * Records 16 kHz mono 16-bit PCM from the microphone into numbered .pcm files and streams each
 * full buffer to a listener. The constructor builds the AudioRecord, attaches gain control and
 * noise suppression when the device offers them, and leaves status at READY. startRecordAudio
 * starts the hardware and queues the recording runnable on a single-thread executor. That worker
 * reads until pauseRecordAudio or stopRecordAudio moves the volatile status off START, then hands
 * the listener a copy of the file list. Every status change goes through setAudioRecord so the
 * listener sees it, and after release every start, pause or stop call throws
 * IllegalStateException.
 */
package com.lb.recordIdentify.audio.v2;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.util.Log;

import com.lb.recordIdentify.audio.AudioUtil;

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

@Deprecated
public class AudioRecordManager
{
    private String TAG = "LB_AudioRecordHelper";

    private AudioRecord mAudioRecord;
    /**
     * Byte size from getMinBufferSize, used both as the AudioRecord buffer and as the worker's
     * read chunk; at 16000 Hz, 16-bit mono the stream is 32000 bytes per second, so for example a
     * 3200-byte buffer holds 100 ms.
     */
    private int mRecordBufferSize;
    private int sampleRateInHz = 16000;
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Written by the caller thread and by the worker, and read by the worker loop on every pass;
     * volatile so a pause or stop is seen without locking.
     */
    private volatile int status;                         //AudioRecord 状态

    private AudioRecordListener listener;
    private ExecutorService executorService;

    //存放录音输出pcm名字的容器
    private List<String> recordedList = new ArrayList<>();
    private final String PCM_NAME = "audioRecordPcm";
    private String currentRecordFile;
    /**
     * The worker reads this when it names each segment, so setRecordPcmFilePath only affects
     * segments started afterwards.
     */
    private String recordPcmFilePath = AudioUtil.getRecordPcmPath();


    private volatile long recordStartTime;//起始录音时间

    /**
     * Each effect is created only when the device supports it, so either may stay null; release
     * checks before freeing them.
     */
    private AutomaticGainControl mGainControl;
    private NoiseSuppressor mNoiseSuppressor;

    public AudioRecordManager(AudioRecordListener listener)
    {
        this.listener = listener;
        executorService = Executors.newSingleThreadExecutor();

        // Runs at construction, so status is READY rather than NORMAL before any start call, which
        // startRecordAudio requires.
        initAudioRecord();
    }

    /**
     * 设置录音输出pcm的路径
     */
    public void setRecordPcmFilePath(String path)
    {
        recordPcmFilePath = path;
    }

    private void initAudioRecord()
    {
        mRecordBufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRateInHz, channelConfig, audioFormat, mRecordBufferSize);
        recordedList.clear();

        // Both effects bind to the recorder's audio session id, so they can only be created after
        // the AudioRecord exists.
        if (AutomaticGainControl.isAvailable())
        {
            mGainControl = AutomaticGainControl.create(mAudioRecord.getAudioSessionId());
            mGainControl.setEnabled(true);
        }

        if (NoiseSuppressor.isAvailable())
        {
            mNoiseSuppressor = NoiseSuppressor.create(mAudioRecord.getAudioSessionId());
            mNoiseSuppressor.setEnabled(true);
        }

        setAudioRecord(AudioRecordStatus.STATUS_AUDIO_RECORD_READY);
    }

    /**
     * 启动 录音
     */
    public boolean startRecordAudio()
    {
        // NORMAL means initAudioRecord never finished, and STATE_UNINITIALIZED means the native
        // recorder failed to set up; both count as caller errors, hence an exception rather than
        // false.
        if (mAudioRecord == null || status == AudioRecordStatus.STATUS_AUDIO_RECORD_NORMAL || mAudioRecord.getState() == AudioRecord.STATE_UNINITIALIZED)
        {
            throw new IllegalStateException("录音未初始化");
        }

        // Already recording returns false without queuing a second worker, so each start drives at
        // most one reading loop.
        if (status == AudioRecordStatus.STATUS_AUDIO_RECORD_START || mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING)
        {
            log("正在录音");
            return false;
        }
        else
        {
            try
            {
                mAudioRecord.startRecording();
            }
            catch (Exception e)
            {
                // When startRecording throws, the recorder's real state decides: if it is
                // recording anyway the worker is still queued and true returned, otherwise false
                // is returned with status unchanged.
                if (mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING)
                {
                    setAudioRecord(AudioRecordStatus.STATUS_AUDIO_RECORD_START);
                    executorService.execute(recordAunnable);
                    return true;
                }
                else
                {
                    return false;
                }
            }
            catch (Throwable t)
            {
                if (mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING)
                {
                    setAudioRecord(AudioRecordStatus.STATUS_AUDIO_RECORD_START);
                    executorService.execute(recordAunnable);
                    return true;
                }
                else
                {
                    return false;
                }
            }

            // Status must be START before the worker is queued, because the worker's loop exits as
            // soon as it sees any other status.
            if (mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING)
            {
                setAudioRecord(AudioRecordStatus.STATUS_AUDIO_RECORD_START);
                executorService.execute(recordAunnable);
                return true;
            }
        }

        // Reached when startRecording returned normally but the recorder is not in
        // RECORDSTATE_RECORDING.
        return false;
    }

    /**
     * 暂停录音
     */
    public void pauseRecordAudio()
    {
        if (mAudioRecord == null || mAudioRecord.getState() == AudioRecord.STATE_UNINITIALIZED)
        {
            throw new IllegalStateException("录音未初始化");
        }

        // Acts only while both status and hardware say recording, otherwise it does nothing; PAUSE
        // ends the worker loop, which then reports the file list through recordFinish.
        if (status == AudioRecordStatus.STATUS_AUDIO_RECORD_START && mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING)
        {
            mAudioRecord.stop();
            setAudioRecord(AudioRecordStatus.STATUS_AUDIO_RECORD_PAUSE);
        }
    }

    /**
     * 停止
     */
    public void stopRecordAudio()
    {
        if (mAudioRecord == null || mAudioRecord.getState() == AudioRecord.STATE_UNINITIALIZED)
        {
            throw new IllegalStateException("录音未初始化");
        }

        // The recorder is stopped and a running recording returns to READY, which also ends the
        // worker's loop.
        if (status == AudioRecordStatus.STATUS_AUDIO_RECORD_NORMAL)
        {
            return;
        }

        mAudioRecord.stop();

        // A paused or READY recorder is stopped again but keeps its status; only START is moved
        // back to READY.
        if (status == AudioRecordStatus.STATUS_AUDIO_RECORD_START)
        {
            setAudioRecord(AudioRecordStatus.STATUS_AUDIO_RECORD_READY);
        }
    }

    public int getStatus()
    {
        return status;
    }


    /**
     * The listener is called synchronously on whichever thread changes status, which is the worker
     * thread for ERROR.
     */
    private void setAudioRecord(int action)
    {
        status = action;

        if (listener != null)
        {
            listener.recordStatus(action);
        }
    }

    /**
     * Runs on the single-thread executor, so segments are written one after another. It names and
     * lists currentRecordFile when it runs, not when it is queued.
     */
    private Runnable recordAunnable = new Runnable()
    {
        @Override
        public void run()
        {
            FileOutputStream os = null;
            // The local reference keeps reading from the recorder that was current when the task
            // began.
            AudioRecord record = mAudioRecord;

            try
            {
                // Only the first segment of a list resets the clock. The wall-clock start is
                // stamped below.
                if (recordedList.size() == 0)
                {
                    recordStartTime = 0;
                }

                // The index is the list size, so with an empty list the file is
                // audioRecordPcm0.pcm under recordPcmFilePath, then audioRecordPcm1.pcm; an
                // existing file of that name is deleted and replaced.
                currentRecordFile = recordPcmFilePath + "/" + PCM_NAME + recordedList.size() + ".pcm";
                recordedList.add(currentRecordFile);

                File file = new File(currentRecordFile);

                if (file.exists())
                {
                    file.delete();
                }

                os = new FileOutputStream(file);
                byte[] mByteBuffer = new byte[mRecordBufferSize];

                if (recordStartTime == 0)
                {
                    recordStartTime = System.currentTimeMillis();
                }

                while (status == AudioRecordStatus.STATUS_AUDIO_RECORD_START)
                {
                    int end = record.read(mByteBuffer, 0, mByteBuffer.length);

                    // Only full buffers reach audioData, with cutTime in milliseconds since
                    // recordStartTime; the listener gets the same array that the next read
                    // overwrites.
                    if (end == mByteBuffer.length)
                    {
                        long cutTime = System.currentTimeMillis() - recordStartTime;

                        if (listener != null)
                        {
                            listener.audioData(mByteBuffer, cutTime);
                        }
                    }

                    // Negative error codes from read are not written; any count below the buffer
                    // length, including 0 or an error, ends the loop after this pass.
                    if (end > 0)
                    {
                        os.write(mByteBuffer, 0, end);
                    }
                    os.flush();

                    if (end < mByteBuffer.length)
                    {
                        break;
                    }
                }

                log("录音结束");
                os.flush();

                if (listener != null)
                {
                    // The listener gets a serialised copy, so clearing recordedList next does not
                    // empty it; deepCopy returns null if copying fails.
                    List<String> results = deepCopy(recordedList);
                    listener.recordFinish(results);
                }

                recordedList.clear();
            }
            catch (Exception e)
            {
                try
                {
                    // On any exception a still-recording recorder is paused and status then ends
                    // at ERROR; recordFinish is not called and recordedList keeps its entries.
                    pauseRecordAudio();
                }
                catch (IllegalStateException ignored)
                {
                    // The recorder was already released.
                }
                setAudioRecord(AudioRecordStatus.STATUS_AUDIO_RECORD_ERROR);
            }
            finally
            {
                if (os != null)
                {
                    try
                    {
                        os.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
    };


    public void release()
    {
        if (executorService != null)
        {
            // shutdown accepts no new tasks but does not interrupt a worker that is already
            // running.
            executorService.shutdown();
        }

        executorService = null;

        if (mAudioRecord != null)
        {
            // With mAudioRecord null afterwards, startRecordAudio, pauseRecordAudio and
            // stopRecordAudio all throw IllegalStateException.
            mAudioRecord.release();
        }

        mAudioRecord = null;

        if (mGainControl != null)
        {
            mGainControl.release();
            mGainControl = null;
        }

        if (mNoiseSuppressor != null)
        {
            mNoiseSuppressor.release();
            mNoiseSuppressor = null;
        }
    }

    private void log(String msg)
    {
        Log.d(TAG, msg);
    }

    /**
     * 深度拷贝
     */
    public List deepCopy(List src)
    {
        // Round-trips the list through Java serialization, which works for an ArrayList of
        // Strings; any failure yields null instead of an exception.
        try
        {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return (List) in.readObject();
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * recordStatus runs on the caller thread or the worker thread, while audioData and
     * recordFinish always run on the worker thread.
     */
    public interface AudioRecordListener
    {
        /**
         * 录音结果所有的路径
         *
         * @param allRecordedPcmPaths
         */
        void recordFinish(List<String> allRecordedPcmPaths);

        /**
         * 录音中数据
         *
         * @param data           数据
         * @param currentRecordTime 已经录取的时间
         */
        void audioData(byte[] data, long currentRecordTime);

        /**
         * 录音状态
         *
         * @param status
         */
        void recordStatus(int status);
    }
}
