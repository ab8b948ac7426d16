/*
 * Reads the file set through InFileStream in 640-byte chunks on whatever thread runs it, passing
 * each chunk to a callback until the file ends or the reading flag is cleared. Only a natural end
 * of file calls readFinsh; stop and pause just clear the flag. The stream is closed in every case.
 */
package com.lb.recordIdentify.aliRecord;

import com.lb.recordIdentify.baiduRecog.inputStream.FileAudioInputStream;
import com.lb.recordIdentify.baiduRecog.inputStream.InFileStream;

import com.lb.recordIdentify.util.LogUtil2;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * 音频任务
 */
public class AudioRecogFileTask implements Runnable {
    public static final int SAMPLE_RATE = 16000;
    public static final int SAMPLES_PER_FRAME = 640;
    public String audioSourceFile;
    /**
     * Volatile because stop and pause clear it from another thread while run loops on it.
     */
    public volatile boolean reading;
    public IRecordDataCallBack iRecordData;
    public ExecutorService executorService;

    /**
     * Sets the static InFileStream source, which is shared with any other user of that class.
     */
    public AudioRecogFileTask(String audioSourceFile) {
        this.audioSourceFile = audioSourceFile;
        InFileStream.setContext(audioSourceFile);
    }

    @Override
    public void run() {
        boolean isFinish = false;
        FileAudioInputStream in = (FileAudioInputStream) InFileStream.create16kStream();
        // The buffer is reused for every read. len tells the callback how many bytes are valid, so
        // only the first len bytes of a shorter last chunk count.
        byte[] buffer = new byte[SAMPLES_PER_FRAME];
        try {
            // startRead must be called before run; otherwise the loop is skipped and the stream is
            // closed at once.
            while (reading) {
                int len = in.read(buffer);
                if (len == -1) {
                    log("读取文件结束，停止读取");
                    reading = false;
                    isFinish = true;
                    break;
                }
                int state = iRecordData.voiceDate(buffer, len);
                // A negative return from the callback is only logged, and reading continues.
                if (state < 0) {
                    log("阿里识别状态结果小于0");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil2.e("读流异常" + e);
        } finally {
            try {
                // Stop, pause and exceptions all leave isFinish false, so readFinsh is not called
                // for them.
                if (isFinish) {
                    iRecordData.readFinsh();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Changes only the field; the stream source set in the constructor stays the same.
     */
    public void setSourceFilePath(String audioSourceFile) {
        this.audioSourceFile = audioSourceFile;
    }

    public static void log(String info) {
    }

    public void startRead() {
        this.reading = true;
    }

    public void stop() {
        reading = false;
    }

    /**
     * Same effect as stop: only the flag is cleared.
     */
    public void pause() {
        reading = false;
    }

    public void setAudioREcordDataCallBack(IRecordDataCallBack callBack) {
        iRecordData = callBack;
    }


    interface IRecordDataCallBack {
        int voiceDate(byte[] audio, int vioceLenth);

        void readFinsh();
    }

    /**
     * Resets the shared InFileStream state, then rewinds and closes its stream if one exists.
     */
    public void release() {
        InFileStream.reset();
        FileAudioInputStream in = InFileStream.getFileAudioInputStream();
        if (in != null) {
            try {
                in.reset();
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
