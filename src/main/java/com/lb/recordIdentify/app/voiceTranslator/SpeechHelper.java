/*
 * Plays a raw PCM file through an AudioTrack, on a new thread for each call. The volatile player
 * field serves as the stop signal: the playing thread keeps writing only while the field still
 * points to itself, so stop or a new play ends it at the next chunk.
 */
package com.lb.recordIdentify.app.voiceTranslator;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Replays the read-aloud audio of a history item (16 kHz mono PCM) on its own thread; a new
 * play stops the one before.
 */
public class SpeechHelper {

    private static final int SAMPLE_RATE = 16000;

    private volatile Thread player;

    public synchronized void play(final String pcmPath) {
        stop();
        // A null path still stops the current playback.
        if (pcmPath == null) {
            return;
        }
        Thread t = new Thread(() -> playBlocking(pcmPath), "SpeechHelper");
        player = t;
        t.start();
    }

    private void playBlocking(String pcmPath) {
        // The buffer is at least 4096 bytes, which also covers an error code returned by
        // getMinBufferSize. 4096 bytes of 16-bit mono audio are 2048 samples, or 128 ms at 16 kHz.
        int min = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack track = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                .setAudioFormat(new AudioFormat.Builder().setSampleRate(SAMPLE_RATE)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                .setBufferSizeInBytes(Math.max(min, 4096))
                .build();
        try (FileInputStream in = new FileInputStream(pcmPath)) {
            track.play();
            byte[] buf = new byte[4096];
            int n;
            while (player == Thread.currentThread() && (n = in.read(buf)) > 0) {
                track.write(buf, 0, n);
            }
            track.stop();
        } catch (IOException | RuntimeException ignored) {
            // file gone or device busy: nothing to play
        } finally {
            // The track is released on every exit: after end of file, after a stop, or after an
            // error.
            track.release();
        }
    }

    public synchronized void stop() {
        player = null;
    }

    public void release() {
        stop();
    }
}
