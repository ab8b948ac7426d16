/*
 * Works step by step on the calling thread. It keeps the non-empty PCM files, joins them into one
 * PCM and wraps that as WAV. It then optionally mixes in the background with ffmpeg, converts to
 * MP3 with ffmpeg or moves the WAV into place, and finally saves the record. Each ffmpeg step
 * blocks on a latch until its callback fires. The volatile canceled flag is checked between steps,
 * and send drops every message once it is set, so a canceled run ends without any report.
 * speechBytes carries the joined size from join to save.
 */
package com.caldedor.tool.utils;

import android.os.Handler;
import android.util.Log;

import com.mp.common.audio.PcmToWav;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.FileType;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.utils.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Joins the synthesized sentences (one "tts-&lt;id&gt;.pcm" per AudioFile, its filePath once saved) into
 * one file, lays an optional background track under it and writes WAV or MP3 into the audio
 * folder, then saves the record as a text-to-speech file.
 * <p>
 * Messages to the handler: 1 preparing, 2 mixing starts, 4 (percent) joining, 5 (percent) laying
 * the background, 3 (percent) converting to MP3, 6 (AudioFile) done, -1 (reason) failed.
 * <p>
 * The background starts startTime seconds before the speech and runs on endTime seconds after it,
 * looped as needed, at volume percent of its level.
 */
public class AudioConcatenativeSynthesisRunnable implements Runnable {
    private static final String TAG = "AudioConcatSynthesis";
    /**
     * Byte rate of 16000 samples of two bytes each per second, used to estimate the length: 320000
     * bytes make 10000 ms.
     */
    private static final int BYTES_PER_SECOND = 16000 * 2;

    private final Handler handler;
    private final LinkedList<AudioFile> ttsAudioEntity;
    private final String exportType;
    private final String compoundTx;
    private final String bgAudioPath;
    private final int startTime;
    private final int endTime;
    private final int volume;
    private volatile boolean canceled;
    private long speechBytes;

    public AudioConcatenativeSynthesisRunnable(Handler handler, LinkedList<AudioFile> ttsAudioEntity, String exportType,
                                               String compoundTx, String bgAudioPath, int startTime, int endTime, int volume) {
        this.handler = handler;
        // The list is copied, so later changes to the caller's list do not reach the run.
        this.ttsAudioEntity = new LinkedList<>(ttsAudioEntity);
        this.exportType = exportType;
        this.compoundTx = compoundTx;
        this.bgAudioPath = bgAudioPath;
        this.startTime = startTime;
        this.endTime = endTime;
        this.volume = volume;
    }

    /**
     * Stops after the running step; nothing more is reported.
     */
    public void cancel() {
        canceled = true;
    }

    @Override
    public void run() {
        try {
            send(1, null);
            String ttsDir = AudioUtil.getTTSAudioFilePath();
            List<String> pcmFiles = new ArrayList<>();
            for (AudioFile entity : ttsAudioEntity) {
                File pcm = new File(entity.getFilePath());
                // Missing or empty files are skipped rather than failing the run; here the
                // entity's filePath is read as a full path.
                if (pcm.isFile() && pcm.length() > 0) {
                    pcmFiles.add(pcm.getPath());
                }
            }
            if (pcmFiles.isEmpty()) {
                send(-1, "no synthesized audio");
                return;
            }
            send(2, null);
            // MP3 is the default: only "wav", in any letter case, picks WAV, and null picks MP3.
            boolean mp3 = exportType == null || !"wav".equalsIgnoreCase(exportType);
            String type = mp3 ? ".mp3" : ".wav";
            String fileName = AudioUtil.getNewFileName(baseName(), type, 0);
            String outPath = FileUtils.getAudioFilePath() + "/" + fileName;

            String joinedPcm = ttsDir + "/joined-" + System.currentTimeMillis() + ".pcm";
            if (!join(pcmFiles, joinedPcm)) {
                send(-1, "join failed");
                return;
            }
            String speechWav = ttsDir + "/speech-" + System.currentTimeMillis() + ".wav";
            if (!PcmToWav.makePCMFileToWAVFile(joinedPcm, speechWav, true)) {
                send(-1, "wav failed");
                return;
            }
            String wav = speechWav;
            if (bgAudioPath != null) {
                if (!new File(bgAudioPath).isFile()) {
                    send(-1, "background audio missing: " + bgAudioPath);
                    return;
                }
                String mixed = ttsDir + "/mixed-" + System.currentTimeMillis() + ".wav";
                // The speech is delayed by startTime seconds (2 gives adelay=2000|2000) and padded
                // with endTime seconds of silence. The background is looped without end by
                // -stream_loop -1 and scaled by volume/100 (60 gives 0.6). amix stops with the
                // first input, the padded speech, and normalize=0 keeps both levels instead of
                // dividing them. The output is 16000 Hz mono.
                String[] cmd = {
                        "-i", speechWav,
                        "-stream_loop", "-1", "-i", bgAudioPath,
                        "-filter_complex",
                        "[0:a]adelay=" + (startTime * 1000) + "|" + (startTime * 1000) + ",apad=pad_dur=" + endTime + "[s];"
                                + "[1:a]volume=" + (volume / 100f) + "[b];"
                                + "[s][b]amix=inputs=2:duration=first:dropout_transition=0:normalize=0",
                        "-ar", "16000", "-ac", "1", "-y", mixed};
                // A cancel during mixing is treated as a failure, but send drops that message, so
                // nothing is reported.
                if (!runFfmpeg(cmd, mixed, 5) || canceled) {
                    send(-1, "mix failed");
                    return;
                }
                new File(speechWav).delete();
                wav = mixed;
            }
            if (mp3) {
                if (!runFfmpeg(new String[]{"-i", wav, "-f", "mp3", "-acodec", "libmp3lame", "-y", outPath}, outPath, 3)) {
                    send(-1, "mp3 failed");
                    return;
                }
                new File(wav).delete();
            } else {
                File target = new File(outPath);
                // Without MP3, the WAV is moved into the audio folder under the final name;
                // renameTo returns false when the move cannot be made.
                if (!new File(wav).renameTo(target)) {
                    send(-1, "move failed");
                    return;
                }
            }
            // The input sentence PCM files are deleted only after the output file exists.
            for (String pcm : pcmFiles) {
                new File(pcm).delete();
            }
            // A cancel at this point leaves the output file but saves no record.
            if (canceled) {
                return;
            }
            save(fileName, outPath);
        } catch (Exception e) {
            // Any exception, including an interrupted wait in runFfmpeg, ends the run as a failure
            // carrying its message.
            Log.e(TAG, "run", e);
            send(-1, e.getMessage());
        }
    }

    private String baseName() {
        // Strips characters not allowed in file names and all whitespace, then keeps at most 8
        // characters: "Hello world!" becomes "Hellowor".
        String tx = compoundTx == null ? "" : compoundTx.replaceAll("[\\\\/:*?\"<>|\\s]", "");
        if (tx.length() > 8) {
            tx = tx.substring(0, 8);
        }
        return "合成-" + tx;
    }

    private boolean join(List<String> pcmFiles, String out) {
        byte[] buffer = new byte[8 * 1024];
        long total = 0;
        for (String f : pcmFiles) {
            // The total size is summed first so progress can be reported as a percent: files of
            // 100, 100 and 200 bytes report 25, 50 and 100.
            total += new File(f).length();
        }
        speechBytes = total;
        long done = 0;
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
            for (String f : pcmFiles) {
                // Cancel is checked between files only, so a file already being copied finishes
                // first.
                if (canceled) {
                    return false;
                }
                try (InputStream in = new BufferedInputStream(new FileInputStream(f))) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                        done += n;
                    }
                }
                send(4, (int) (done * 100 / Math.max(1, total)));
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "join", e);
            return false;
        }
    }

    /**
     * Runs one ffmpeg command and waits for it; progress goes out as message progressWhat.
     */
    private boolean runFfmpeg(String[] cmd, String outPath, int progressWhat) throws InterruptedException {
        // A one-element array lets the anonymous listener hand its result back.
        final boolean[] ok = {false};
        final CountDownLatch latch = new CountDownLatch(1);
        FFmpegHelper.getInstance().executeCmd(cmd, outPath, new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
                send(progressWhat, 0);
            }

            @Override
            public void ffmpegSuccess(String path) {
                // Success also requires the output file to exist.
                ok[0] = new File(outPath).isFile();
                latch.countDown();
            }

            @Override
            public void ffmpegError(String errorMsg) {
                Log.e(TAG, "ffmpeg: " + errorMsg);
                latch.countDown();
            }

            @Override
            public void ffmpegProgress(int progress) {
                send(progressWhat, progress);
            }
        });
        // Blocks until ffmpegSuccess or ffmpegError counts down.
        latch.await();
        if (ok[0]) {
            // 100 is sent only on success, after any progress the listener has sent.
            send(progressWhat, 100);
        }
        return ok[0];
    }

    private void save(String fileName, String outPath) {
        final AudioFile audioFile = new AudioFile();
        audioFile.setFilePath(fileName);
        audioFile.setRecogTx(compoundTx);
        audioFile.setCreateTime(System.currentTimeMillis());
        audioFile.setUserId(UserBiz.get().getUserId() + "");
        audioFile.setAudioFileType(FileType.AUDIO_TYPE_TTS);
        audioFile.setFileSize(FileSizeUtil.getFileSize(outPath));
        long duration = AudioUtil.getAudioDuration(outPath);
        // When the file length cannot be read, it is estimated from the joined PCM size plus the
        // background lead and tail: 320000 bytes with startTime 2 and endTime 3 give 10000 + 5000
        // = 15000 ms.
        if (duration <= 0) {
            duration = speechBytes * 1000 / BYTES_PER_SECOND + (bgAudioPath == null ? 0 : (startTime + endTime) * 1000L);
        }
        audioFile.setDuration(duration);
        RoomHelper.get().saveAudioFile(new ICallback<Long>() {
            @Override
            public void onSuccess(Long id) {
                // The database id is set before the record goes out as message 6.
                audioFile.setId(id);
                send(6, audioFile);
            }

            @Override
            public void onFailure(Throwable e) {
                send(-1, e == null ? "save failed" : e.getMessage());
            }
        }, audioFile);
    }

    private void send(int what, Object obj) {
        if (canceled) {
            return;
        }
        Handler h = handler;
        if (h != null) {
            h.obtainMessage(what, obj).sendToTarget();
        }
    }
}
