/*
 * Plays queued files one after another through a single streaming AudioTrack set to 16 kHz mono
 * 16-bit PCM, writing each file's bytes to the track unchanged. addPlayerPath queues a path and
 * starts a worker only when none is running; the worker takes paths until the queue is empty, then
 * clears isWorking so the next add starts a new one. stop empties the queue and ends the current
 * file at its next chunk.
 */
package com.lb.recordIdentify.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.text.TextUtils;

import com.lb.recordIdentify.thread.AppExecutors;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedList;

public class AudioTrackHelper {

    private volatile LinkedList<String> filePath = new LinkedList<>();

    private AudioTrack audioTrack;

    private volatile boolean isPlaying;

    private volatile boolean isStop;

    /**
     * Guarded by the filePath lock; true while a worker is draining the queue.
     */
    private boolean isWorking;
    //设置音频数据编码格式
    public AudioTrackHelper(){
        final int bufferSize = AudioTrack.getMinBufferSize(16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                bufferSize, AudioTrack.MODE_STREAM);
    }

    private Runnable playerRunnable = new Runnable() {
        @Override
        public void run() {
            playAudio();
        }
    };

    private void playAudio(){
        String path;
        synchronized (filePath) {
            if(filePath.size() == 0){
                isWorking = false;
                return;
            }
            // isStop is cleared for each new file, so a stop only ends the file playing at that
            // moment.
            path = filePath.removeFirst();
            isStop = false;
        }
        // Empty or null paths are skipped by moving straight to the next entry.
        if(TextUtils.isEmpty(path)){
            playAudio();
            return;
        }
        FileInputStream fis = null;
        try {
            audioTrack.play();
            final int bufferSize = AudioTrack.getMinBufferSize(16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            fis = new FileInputStream(path);
            byte[] buffer = new byte[bufferSize];
            int len = 0;
            isPlaying = true;
            // Ends at end of file, after stop(), or when write returns an error code.
            while ((len = fis.read(buffer)) != -1 && !isStop) {
                int ret = audioTrack.write(buffer, 0, len);
                if(ret < 0){
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            isPlaying = false;
            isStop = false;
            stopTrack();
            if(fis != null){
                try {
                    fis.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        } finally {
            isPlaying = false;
            isStop = false;
            stopTrack();
            if(fis != null){
                try {
                    fis.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }

            // Each finished file, including one that failed, leads to another call that takes the
            // next path, ending when the queue is empty.
            playAudio();
        }
    }

    public void stop(){
        synchronized (filePath) {
            filePath.clear();
            isStop = true;
        }
        stopTrack();
    }

    private void stopTrack(){
        if (audioTrack != null) {
            if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
                    audioTrack.flush();
                    audioTrack.stop();
                }
            }
        }
    }

    /**
     * Checking and setting isWorking under the queue's lock means an add racing with the worker's
     * empty check either lands first and is played, or finds isWorking false and starts a new
     * worker.
     */
    public void addPlayerPath(String path){
        synchronized (filePath) {
            filePath.add(path);
            if (isWorking) {
                return;
            }
            isWorking = true;
        }
        AppExecutors.getInstance().networkIO().execute(playerRunnable);
    }

    public void releaseAudioTrack(){
        audioTrack.release();
    }

}
