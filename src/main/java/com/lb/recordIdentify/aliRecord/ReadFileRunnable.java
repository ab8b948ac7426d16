/*
 * Feeds a 16 kHz audio file source to a callback in chunks of 640 bytes on whichever thread runs
 * it. The volatile reading flag drives the loop, so startRead must be called before run, or the
 * loop exits at once without reading anything. stop or pause from another thread ends the loop
 * after the current chunk. readFinsh fires only when the end of the file is reached. release
 * resets the shared InFileStream source and closes its current stream.
 */
package com.lb.recordIdentify.aliRecord;

import com.lb.recordIdentify.baiduRecog.inputStream.FileAudioInputStream;
import com.lb.recordIdentify.baiduRecog.inputStream.InFileStream;

import com.lb.recordIdentify.util.LogUtil2;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * 读取本地音频文件，并把数据交给识别回调
 */

public class ReadFileRunnable implements Runnable {
    /**
     * Volatile so that a stop or pause called on another thread is seen by the loop in run.
     */
    public volatile boolean reading;
    public ExecutorService executorService;
    public static final int SAMPLE_RATE = 16000;
    public static final int SAMPLES_PER_FRAME = 640;
    /**
     * run dereferences this without a null check, so it must be set before run starts.
     */
    public IRecordDataCallBack iRecordData;

    public static void log(String message) {
    }

    public void setAudioREcordDataCallBack(IRecordDataCallBack iRecordDataCallBack) {
        this.iRecordData = iRecordDataCallBack;
    }

    /**
     * voiceDate receives the shared buffer and the number of valid bytes in it.
     */
    interface IRecordDataCallBack {
        void readFinsh();

        int voiceDate(byte[] buffers, int len);

    }

    /**
     * 开始读取数据
     */
    public void startRead() {
        this.reading = true;
    }

    /**
     * 停止读取数据
     */
    public void stop() {
        this.reading = false;
    }

    /**
     * 暂停读取数据
     */
    public void pause() {
        this.reading = false;
    }

    /**
     * Resets the shared InFileStream source first, then resets and closes whatever stream it still
     * holds; an IOException is only printed.
     */
    public void release() {
        InFileStream.reset();
        FileAudioInputStream fileInputStream = InFileStream.getFileAudioInputStream();
        if (fileInputStream != null) {
            try {
                fileInputStream.reset();
                fileInputStream.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void run() {
        /*
         * 创建文件数据源
         */

        FileAudioInputStream fileInputStream = (FileAudioInputStream) InFileStream.create16kStream();
        // The same array is reused for every read, so a callback that keeps data must copy it
        // before returning.
        byte[] buffer = new byte[SAMPLES_PER_FRAME];
        boolean readOver = false;
        try {
            while (reading) {
                int len = fileInputStream.read(buffer);
                // A return of -1 means end of file; only this path sets readOver.
                if (len == -1) {
                    log("读取文件结束，停止读取");
                    reading = false;
                    readOver = true;
                    break;
                }
                // Only the first len bytes are valid; on a short final read the rest holds old
                // data.
                int status = iRecordData.voiceDate(buffer, len);
                // A negative status is only logged and reading continues.
                if (status < 0) {
                    log("阿里识别状态结果小于0");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil2.logError("读流异常" + e);
        } finally {
            try {
                // readFinsh is skipped after stop, pause or an exception.
                if (readOver)
                    iRecordData.readFinsh();
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
