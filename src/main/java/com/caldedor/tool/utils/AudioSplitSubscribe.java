/*
 * Runs two ffmpeg cuts one after the other. The first piece's success callback saves its record,
 * and only then starts splitNext, so the second cut never overlaps the first. The emitter is kept
 * in a field so that the listener callbacks and helpers can report through it. Every report first
 * checks whether the subscriber has disposed; if so, the running ffmpeg command is canceled and
 * nothing is emitted.
 */
package com.caldedor.tool.utils;

import android.media.MediaMetadataRetriever;

import com.lb.recordIdentify.app.audio.split.observable.ObserverForAudioSplit;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.FileType;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Splits the audio at path in two at splitTime: the first piece covers 0 to splitTime, the second
 * the rest. Each piece is saved as an audio file record. Progress runs 0 to 50 for the first cut
 * and 50 to 100 for the second; the 100 report carries the path of the second piece.
 */
public class AudioSplitSubscribe implements ObservableOnSubscribe<ObserverForAudioSplit> {
    private final String path;
    private final long splitTime;
    private final long duration;
    /**
     * Name and extension of the source, set in subscribe and reused by splitNext.
     */
    private String[] audioNameAndType;
    private ObservableEmitter<ObserverForAudioSplit> emitter;

    /**
     * splitTime and duration are in milliseconds.
     */
    public AudioSplitSubscribe(String path, long splitTime, long duration) {
        this.path = path;
        this.splitTime = splitTime;
        this.duration = duration;
    }

    @Override
    public void subscribe(ObservableEmitter<ObserverForAudioSplit> emitter) throws Exception {
        this.emitter = emitter;
        audioNameAndType = AudioUtil.getAudioNameAndType(path);
        // A path that does not split into exactly a name and an extension fails the stream before
        // any cut starts.
        if (audioNameAndType == null || audioNameAndType.length != 2) {
            observableEmitterError();
            return;
        }
        // Both pieces take the source name with -1 or -2 appended and keep its extension.
        final String newFileName = AudioUtil.getNewFileName("分割-" + audioNameAndType[0] + "-1",
                "." + audioNameAndType[1], 0);
        // With splitTime 30000 and duration 90000, this cut takes 0 to 30000 ms, and splitNext
        // takes 60000 ms starting at 30000.
        FFmpegHelper.getInstance().cutAudio(path, FileUtils.getAudioFilePath() + "/" + newFileName,
                DateUtils.getTimes3(0), DateUtils.getTimes3(splitTime), new FFmpegHelperListener() {
                    @Override
                    public void ffmpegStart() {
                        observableEmitter(0, null);
                    }

                    @Override
                    public void ffmpegSuccess(String piecePath) {
                        // A record that cannot be built stops the chain, so the second cut never
                        // starts.
                        if (saveAudioFile(newFileName, piecePath)) {
                            splitNext();
                        } else {
                            observableEmitterError();
                        }
                    }

                    @Override
                    public void ffmpegError(String error) {
                        observableEmitterError();
                    }

                    @Override
                    public void ffmpegProgress(int progress) {
                        // The first half maps the ffmpeg percent onto 0..50: 60 becomes 30.
                        observableEmitter((int) (progress * 0.5), null);
                    }
                });
    }

    /**
     * Cuts the second piece, from splitTime for duration - splitTime.
     */
    private void splitNext() {
        final String newFileName = AudioUtil.getNewFileName("分割-" + audioNameAndType[0] + "-2",
                "." + audioNameAndType[1], 0);
        FFmpegHelper.getInstance().cutAudio(path, FileUtils.getAudioFilePath() + "/" + newFileName,
                DateUtils.getTimes3(splitTime), DateUtils.getTimes3(duration - splitTime), new FFmpegHelperListener() {
                    @Override
                    public void ffmpegStart() {
                        observableEmitter(50, null);
                    }

                    @Override
                    public void ffmpegSuccess(String piecePath) {
                        if (saveAudioFile(newFileName, piecePath)) {
                            // 100 is sent only here, after the second record is handed over,
                            // together with the second piece's path.
                            observableEmitter(100, piecePath);
                        } else {
                            observableEmitterError();
                        }
                    }

                    @Override
                    public void ffmpegError(String error) {
                        observableEmitterError();
                    }

                    @Override
                    public void ffmpegProgress(int progress) {
                        // The second half maps onto 50..99: 60 becomes 80, and 100 is capped at
                        // 99, so the final 100 waits for the save.
                        observableEmitter(Math.min(99, (int) (50 + progress * 0.5)), null);
                    }
                });
    }

    /**
     * Stores the piece as a split file (type 8) of the signed-in user. Only the name is stored; the
     * file lies under FileUtils.getAudioFilePath().
     */
    private boolean saveAudioFile(String fileName, String piecePath) {
        try {
            AudioFile audioFile = new AudioFile();
            audioFile.setFilePath(fileName);
            audioFile.setCreateTime(System.currentTimeMillis());
            audioFile.setUserId(UserBiz.get().getUserId() + "");
            audioFile.setAudioFileType(FileType.AUDIO_TYPE_SPLIT);
            audioFile.setFileSize(FileSizeUtil.getFileSize(piecePath));
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(piecePath);
                // The duration comes from the piece's own metadata; a missing or non-numeric value
                // throws and makes this method return false. The retriever is released either way.
                audioFile.setDuration(Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
            } finally {
                retriever.release();
            }
            // Returns true right after handing the record to RoomHelper; a save failure reported
            // later through onFailure becomes an error on the emitter.
            RoomHelper.get().saveAudioFile(new ICallback<String>() {
                @Override
                public void onFailure(Throwable e) {
                    observableEmitterError();
                }

                @Override
                public void onSuccess(String msg) {
                }
            }, audioFile);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void observableEmitter(int progress, String savePath) {
        if (emitter.isDisposed()) {
            FFmpegHelper.getInstance().canelCmd();
        } else {
            emitter.onNext(new ObserverForAudioSplit(progress, savePath));
        }
    }

    private void observableEmitterError() {
        if (emitter.isDisposed()) {
            FFmpegHelper.getInstance().canelCmd();
        } else {
            // Every failure emits the same IllegalStateException naming the source path; the
            // ffmpeg message is not passed on.
            emitter.onError(new IllegalStateException("split failed: " + path));
        }
    }
}
