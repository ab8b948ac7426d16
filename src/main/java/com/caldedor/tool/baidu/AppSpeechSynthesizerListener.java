/*
 * Receives callbacks from the Baidu speech synthesizer and writes each utterance's synthesized
 * audio bytes to its own PCM file. Each stage is reported as a BaiduTTSEntity posted on the
 * default EventBus. A start callback opens the file, data callbacks append to it, and a finish or
 * error callback closes it and reports success or failure. The open stream and the saveFailed flag
 * are one shared set of state, so they always describe the utterance most recently started.
 */
package com.caldedor.tool.baidu;

import android.util.Log;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.caldedor.tool.utils.AudioUtil;
import com.lb.recordIdentify.util.LogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class AppSpeechSynthesizerListener implements SpeechSynthesizerListener {

    private final String TAG = "AppSpeechSynthesizer";
    private final boolean DEBUG = true;
    private FileOutputStream ttsFileOutputStream;
    private BufferedOutputStream ttsFileBufferedOutputStream;
    private File ttsFile;
    private String destDir;
    /**
     * Set when creating, writing, flushing or closing the file fails. It is reset at each
     * synthesis start, and onSynthesizeFinish reads it to choose between the success and error
     * events.
     */
    private boolean saveFailed;

    public AppSpeechSynthesizerListener() {
        // The output directory is created once here, so each onSynthesizeStart only has to create
        // a file inside it. The mkdirs result is not checked; a missing directory shows up later
        // as an IOException from createNewFile, which is reported as CREATE_AUDIO_FILE_FAIL.
        destDir = AudioUtil.getTTSAudioFilePath();
        File ttsFile = new File(destDir);
        if (!ttsFile.exists()) {
            ttsFile.mkdirs();
        }
    }

    @Override
    public synchronized void onSynthesizeStart(String utteranceId) {
        log("合成开始 onSynthesizeStart：" + utteranceId);
        // Each utterance id gets its own file; for example, id "42" gives tts-42.pcm inside
        // destDir.
        String filename = String.format("tts-%s.pcm", utteranceId);
        LogUtils.eTag("LOGTAG:::", "AppSpeechSynthesizerListener.onSynthesizeStart: " + filename);

        ttsFile = new File(destDir, filename);
        saveFailed = false;
        try {
            // A leftover file for the same id is removed first, so a repeated id starts from an
            // empty file.
            if (ttsFile.exists())ttsFile.delete();
            ttsFile.createNewFile();
            FileOutputStream stream = new FileOutputStream(ttsFile);
            ttsFileBufferedOutputStream = new BufferedOutputStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
            saveFailed = true;
            // Returning here skips the success event, so subscribers see only the failure for this
            // utterance.
            sendEventBus(BaiduTTSEntity.CREATE_AUDIO_FILE_FAIL,utteranceId);
            return;
        }
        sendEventBus(BaiduTTSEntity.CREATE_AUDIO_FILE_SUCCESS,utteranceId);
    }

    @Override
    public synchronized void onSynthesizeDataArrived(String utteranceId, byte[] bytes, int progress, int engineType) {
        log("合成进度回调, progress：" + progress + ";序列号:" + utteranceId);
        // The stream is null when file creation failed or close() has already run (for example
        // after BaiduTTSHelper.stop), so late chunks are dropped instead of written.
        if (ttsFileBufferedOutputStream == null) return;
        try {
            ttsFileBufferedOutputStream.write(bytes);
            // Progress is posted only after a successful write; a failed write skips the event and
            // marks the save as failed.
            EventBus.getDefault().post(new BaiduTTSEntity(BaiduTTSEntity.TTS_SYNTHESIZE_PROGRESS,progress,utteranceId));
        } catch (IOException e) {
            saveFailed = true;
            e.printStackTrace();
        }
    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
        log("onSynthesizeFinish:" +  utteranceId);
        // Closing flushes the buffered bytes before the result is reported, so a subscriber
        // receiving SAVE_AUDIO_FILE_SUCCESS sees the complete file. A flush or close failure sets
        // saveFailed and turns the result into an error.
        close();
        sendEventBus(saveFailed ? BaiduTTSEntity.SAVE_AUDIO_FILE_ERROR : BaiduTTSEntity.SAVE_AUDIO_FILE_SUCCESS,utteranceId);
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

    @Override
    public void onError(String utteranceId, SpeechError speechError) {
        log("onError=" + speechError.toString());
        close();
        // SAVE_AUDIO_FILE_ERROR is sent whatever saveFailed holds, because the engine ended this
        // utterance with an error.
        sendEventBus(BaiduTTSEntity.SAVE_AUDIO_FILE_ERROR,utteranceId);
    }

    /**
     * This can be called more than once, because each stream is nulled after closing and later
     * calls skip it. BaiduTTSHelper.stop also calls it, from its own thread, to end a synthesis
     * early; the writes and this close take turns on the listener's lock.
     */
    public synchronized void close(){
        if(ttsFileBufferedOutputStream != null){
            try {
                ttsFileBufferedOutputStream.flush();
                ttsFileBufferedOutputStream.close();
                ttsFileBufferedOutputStream = null;
            } catch (Exception e) {
                saveFailed = true;
                e.printStackTrace();
                try {
                    ttsFileBufferedOutputStream.close();
                } catch (IOException ignored) {
                }
                ttsFileBufferedOutputStream = null;
            }
        }

        if(ttsFileOutputStream != null){
            try {
                ttsFileOutputStream.close();
                ttsFileOutputStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        log("关闭文件成功");
    }

    private void log(String str){
        if(DEBUG)Log.d(TAG,str);
    }

    private void sendEventBus(int type,String str){
        EventBus.getDefault().post(new BaiduTTSEntity(type,str));
    }
}
