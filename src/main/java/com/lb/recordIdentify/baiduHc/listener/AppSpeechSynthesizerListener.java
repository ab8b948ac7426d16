/*
 * Receives synthesizer callbacks and writes each utterance's raw audio to its own
 * tts-<utteranceId>.pcm file in the TTS audio folder, reporting every stage over EventBus as a
 * BaiduTTSEntity. A synthesis runs start, then data chunks, then finish or error. Start opens the
 * file, each chunk is appended and followed by a progress event, and finish or error closes the
 * stream and posts the save outcome. The stream and the writeFailed flag are shared across these
 * callbacks, and the start, data and close methods are synchronized on the listener. Playback
 * callbacks are left empty.
 */
package com.lb.recordIdentify.baiduHc.listener;

import android.util.Log;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.baiduHc.eventBus.BaiduTTSEntity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class AppSpeechSynthesizerListener implements SpeechSynthesizerListener {
    private final String TAG = "AppSpeechSynthesizer";
    private final boolean DEBUG = true;
    private String destDir;//音频保存文件夹
    private File ttsFile;//音频保存文件
    private FileOutputStream ttsFileOutputStream;
    private BufferedOutputStream ttsFileBufferedOutputStream;
    /**
     * Set by a create, write or close failure and reset at each start; onSynthesizeFinish uses it
     * to choose SAVE_AUDIO_FILE_ERROR over SAVE_AUDIO_FILE_SUCCESS.
     */
    private boolean writeFailed;

    /**
     * Creates the output folder and its parents up front so onSynthesizeStart can create files in
     * it.
     */
    public AppSpeechSynthesizerListener() {
        this.destDir = AudioUtil.getTTSAudioFilePath();
        File file = new File(destDir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    @Override
    public synchronized void onSynthesizeStart(String utteranceId) {
        log("合成开始 onSynthesizeStart：" + utteranceId);
        // 创建音频文件
        String ttsFileName = "tts-" + utteranceId + ".pcm";
        // For utterance id "3" this is tts-3.pcm; an existing file with that name is deleted and
        // recreated so the new audio starts from an empty file.
        ttsFile = new File(destDir, ttsFileName);
        // Reset per utterance so one failed synthesis doesn't mark the next one as failed.
        writeFailed = false;
        try {
            if (ttsFile.exists()) {
                ttsFile.delete();
            }
            ttsFile.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(ttsFile);
            ttsFileBufferedOutputStream = new BufferedOutputStream(fileOutputStream);
        } catch (IOException e) {
            e.printStackTrace();
            writeFailed = true;
            // The client hears CREATE_AUDIO_FILE_FAIL, and start returns without posting
            // CREATE_AUDIO_FILE_SUCCESS.
            sendEventBus(BaiduTTSEntity.CREATE_AUDIO_FILE_FAIL, utteranceId);
            return;
        }
       sendEventBus(BaiduTTSEntity.CREATE_AUDIO_FILE_SUCCESS, utteranceId);
    }

    @Override
    public synchronized void onSynthesizeDataArrived(String utteranceId, byte[] data, int progress, int engineType) {
        //保存合成语音
        log("合成进度回调, progress：" + progress + ";序列号:" + utteranceId);
        // With no open stream the chunk is dropped and no progress event is posted.
        if (ttsFileBufferedOutputStream == null) {
            return;
        }
        try {
            ttsFileBufferedOutputStream.write(data);
            // The progress event follows a successful write; a write error instead sets
            // writeFailed, which later turns the finish event into SAVE_AUDIO_FILE_ERROR.
            EventBus.getDefault().post(new BaiduTTSEntity(BaiduTTSEntity.TTS_SYNTHESIZE_PROGRESS, progress, utteranceId));
        } catch (IOException e) {
            e.printStackTrace();
            writeFailed = true;
        }
    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
        log("onSynthesizeFinish:" + utteranceId);
        // Closing flushes the buffered bytes first, so a flush failure can still set writeFailed
        // before the outcome below is chosen.
        close();
        sendEventBus(writeFailed ? BaiduTTSEntity.SAVE_AUDIO_FILE_ERROR : BaiduTTSEntity.SAVE_AUDIO_FILE_SUCCESS, utteranceId);
    }

    @Override
    public void onError(String utteranceId, SpeechError error) {
        log("onError=" + error.toString());
        close();
        // An SDK error reports the save as failed, whatever was already written.
        sendEventBus(BaiduTTSEntity.SAVE_AUDIO_FILE_ERROR, utteranceId);
    }

    @Override
    public void onSpeechStart(String utteranceId) {
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
    }

    /**
     * Flushes and closes the buffered stream, then nulls it so later data callbacks are dropped
     * and a second close skips it; a flush or close failure marks writeFailed.
     */
    public synchronized void close() {
        if (ttsFileBufferedOutputStream != null) {
            try {
                ttsFileBufferedOutputStream.flush();
                ttsFileBufferedOutputStream.close();
                ttsFileBufferedOutputStream = null;
            } catch (Exception e) {
                e.printStackTrace();
                writeFailed = true;
                try {
                    ttsFileBufferedOutputStream.close();
                } catch (IOException ignored) {
                }
                ttsFileBufferedOutputStream = null;
            }
        }
        if (ttsFileOutputStream != null) {
            try {
                ttsFileOutputStream.close();
                ttsFileOutputStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        log("关闭文件成功");
    }

    private void log(String e) {
        if (DEBUG) {
            Log.d(TAG, e);
        }
    }

    private void sendEventBus(int type, String utteranceId) {
        BaiduTTSEntity baiduTTSEntity = new BaiduTTSEntity(type, utteranceId);
        EventBus.getDefault().post(baiduTTSEntity);
    }
}
