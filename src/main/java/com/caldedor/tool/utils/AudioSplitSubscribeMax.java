/*
 * Splits an audio file with FFmpeg as an RxJava ObservableOnSubscribe, emitting
 * ObserverForAudioSplit progress events and ending with onComplete or an error. subscribe takes
 * the base name and extension from the path. SpliteFile then cuts the first splitTime span, saves
 * a database record for it and hands the source file to splitNextOther, which cuts everything
 * after splitTime into a separate "-other" file. If that remainder is over 100 MB, splitNext2 cuts
 * its first splitTime span and loops back into splitNextOther on it; otherwise splitSmallFile cuts
 * the whole remainder as the last piece and completes the stream. Each step starts only from the
 * previous FFmpeg success callback, so the cuts run one after another and share audioNameAndType,
 * cutTimes and the emitter.
 */
package com.caldedor.tool.utils;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.util.Log;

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

import java.io.IOException;

public class AudioSplitSubscribeMax implements ObservableOnSubscribe<ObserverForAudioSplit> {
    /**
     * Base name at index 0 and extension without the dot at index 1, e.g. "/x/song.mp3" gives
     * {"song","mp3"}; set once in subscribe and used to build every output name.
     */
    private String[] audioNameAndType;
    /**
     * Counter written into output names; it is incremented before each saved cut, so the first
     * piece carries "(1)" and later pieces from splitNext2 or splitSmallFile take the following
     * numbers.
     */
    private int cutTimes = 0;
    private String path;
    private long splitTime;
    /**
     * Total length given at construction; splitNextOther always passes duration - splitTime as the
     * remainder length, including when it runs on a shorter intermediate file from splitNext2.
     */
    private long duration;
    /**
     * Kept in a field so the asynchronous FFmpeg listeners can emit; every emission goes through
     * observableEmitter or observableEmitterError so that disposal is checked first.
     */
    private ObservableEmitter<ObserverForAudioSplit> emitter;

    public AudioSplitSubscribeMax(String path, long splitTime, long duration) {
        this.path = path;
        this.splitTime = splitTime;
        this.duration = duration;
    }

    @Override
    public void subscribe(ObservableEmitter<ObserverForAudioSplit> emitter) throws Exception {
        // Must be stored before any cut starts, since the listeners read this field.
        this.emitter = emitter;

        //获取并判断文件名称
        audioNameAndType = AudioUtil.getAudioNameAndType(path);
        // A path without a slash or without a dot gives null, so the stream ends with an error
        // before any FFmpeg work.
        if (audioNameAndType == null || audioNameAndType.length != 2) {
            observableEmitterError();
            return;
        }
        //分割文件
        SpliteFile();

    }

    private int cutNumbers;

    /**
     * 分割文件
     */
    private void SpliteFile() {
        // Becomes 1 here, so the first piece is named e.g. "分割-song(1).mp3", or gets a further
        // "(n)" suffix from getNewFileName if that name already exists in the audio folder.
        cutTimes++;
        String newFileName = AudioUtil.getNewFileName("分割-" + audioNameAndType[0] + "(" + cutTimes + ")",
                "." + audioNameAndType[1], 0);
        Log.d("newFileName===", newFileName);
        // Cuts from 0 for splitTime into the audio folder; the listener below drives the rest of
        // the chain.
        FFmpegHelper.getInstance().cutAudio(path, FileUtils.
                        getAudioFilePath() + "/" + newFileName, DateUtils.getTimes(0),
                DateUtils.getTimes(splitTime), new FFmpegHelperListener() {
                    @Override
                    public void ffmpegStart() {
                        // Progress 0 marks the start of the first cut.
                        observableEmitter(0, null);
                    }

                    @Override
                    public void ffmpegSuccess(String path) {
                        // The record stores only the new file name, not the folder it was written
                        // to.
                        AudioFile audioFile = new AudioFile();
                        audioFile.setFilePath(newFileName);
                        audioFile.setCreateTime(System.currentTimeMillis());
                        audioFile.setUserId(UserBiz.get().getUserId() + "");
                        audioFile.setAudioFileType(FileType.AUDIO_TYPE_SPLIT);
                        audioFile.setFileSize(FileSizeUtil.getFileSize(path));

                        try {
                            // The duration comes from the written file's metadata; a missing value
                            // makes parseLong throw, which lands in the catch and ends the stream
                            // with an error.
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            String s;
                            try {
                                //设置文件路径，所有能转化为文件路径的String或Uri都可以
                                retriever.setDataSource(path);
                                s = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            } finally {
                                retriever.release();
                            }
                            long duration = Long.parseLong(s);
                            audioFile.setDuration(duration);
                            // Both save callbacks are empty, so the chain continues whether or not
                            // the record is stored.
                            RoomHelper.get().saveAudioFile(new ICallback<String>() {
                                @Override
                                public void onFailure(Throwable e) {

                                }

                                @Override
                                public void onSuccess(String msg) {
                                }
                            }, audioFile);
                            // 100 is emitted once the first piece is done; the next cut's start
                            // then reports 50 again.
                            observableEmitter(100, null);
                            // Passes the outer field path, the source file, not the callback
                            // parameter path, which names the piece just written.
                            splitNextOther(AudioSplitSubscribeMax.this.path);
                        } catch (Exception e) {
                            e.printStackTrace();
                            observableEmitterError();
                        }
                    }

                    @Override
                    public void ffmpegError(String error) {
                        observableEmitterError();
                    }

                    @Override
                    public void ffmpegProgress(int progress) {
                        //因为需要执行两次线程，所以只取50%
                        observableEmitter((int) (progress * 0.5), null);
                    }
                });


    }


    /**
     * 分割剩余的部分
     */
    private void splitNextOther(String path) {
        // The remainder name has no counter, e.g. "分割-song-other.mp3"; getNewFileName adds "(n)"
        // only if that name is taken.
        String newFileName = AudioUtil.getNewFileName("分割-" + audioNameAndType[0] + "-other",
                "." + audioNameAndType[1], 0);
        Log.d("newFileName===", newFileName);
        // Cuts from splitTime for duration - splitTime; this file gets no database record and only
        // feeds the next step.
        FFmpegHelper.getInstance().cutAudio(path, FileUtils.
                        getAudioFilePath() + "/" + newFileName, DateUtils.getTimes(splitTime),
                DateUtils.getTimes((duration - splitTime)), new FFmpegHelperListener() {
                    @Override
                    public void ffmpegStart() {
                        observableEmitter(50, null);
                    }

                    @Override
                    public void ffmpegSuccess(String path) {
                        // Size in MB rounded to two decimals; e.g. 150.25 goes to splitNext2 for
                        // another splitTime piece, while 80.00 goes to splitSmallFile as the last
                        // piece.
                        double fileSize = FileSizeUtil.getFileOrFilesSize(path, FileSizeUtil.SIZETYPE_MB);
                        Log.d("splitfileSize===", fileSize + "");
                        if (fileSize > 100) {
                            splitNext2(path);
                        } else {
                            splitSmallFile(path);
                        }
                        Log.d("pcmPath===", path + "");
                    }

                    @Override
                    public void ffmpegError(String error) {
                        observableEmitterError();
                    }

                    @Override
                    public void ffmpegProgress(int progress) {
                        //因为需要执行两次线程，所以只取50%
                        observableEmitter(Math.min(99, (int) (progress * 0.5 + 50)), null);
                    }
                });
    }

    /**
     * 分割第二部分
     */
    private void splitNext2(String splitPath) {
        // Numbers this piece after the earlier ones, e.g. the second saved piece gets "-(2)".
        cutTimes++;
        // The MediaPlayer here only logs the duration; a failed prepare is printed and the cut
        // still goes ahead.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(splitPath);
            mediaPlayer.prepare();
            Log.d("splitNextOther2===", mediaPlayer.getDuration() + "");

        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.release();
        String newFileName = AudioUtil.getNewFileName("分割-" + audioNameAndType[0] + "-(" + cutTimes + ")",
                "." + audioNameAndType[1], 0);
        Log.d("newFileName===", newFileName);
        // Cuts the first splitTime of the remainder file passed in, not of the original source.
        FFmpegHelper.getInstance().cutAudio(splitPath, FileUtils.
                        getAudioFilePath() + "/" + newFileName, DateUtils.getTimes(0),
                DateUtils.getTimes(splitTime), new FFmpegHelperListener() {

                    @Override
                    public void ffmpegStart() {
                        observableEmitter(50, null);
                    }

                    @Override
                    public void ffmpegSuccess(String path) {
                        Log.d("splitNextOther2===", "pcmPath===" + path);
                        AudioFile audioFile = new AudioFile();
                        audioFile.setFilePath(newFileName);
                        audioFile.setCreateTime(System.currentTimeMillis());
                        audioFile.setUserId(UserBiz.get().getUserId() + "");
                        audioFile.setAudioFileType(FileType.AUDIO_TYPE_SPLIT);
                        audioFile.setFileSize(FileSizeUtil.getFileSize(path));

                        try {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            String s;
                            try {
                                //设置文件路径，所有能转化为文件路径的String或Uri都可以
                                retriever.setDataSource(path);
                                s = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            } finally {
                                retriever.release();
                            }
                            long duration = Long.parseLong(s);
                            audioFile.setDuration(duration);
                            RoomHelper.get().saveAudioFile(new ICallback<String>() {
                                @Override
                                public void onFailure(Throwable e) {

                                }

                                @Override
                                public void onSuccess(String msg) {
                                }
                            }, audioFile);
                            observableEmitter(100, null);
                            // Recurses into splitNextOther on this remainder, which cuts it again
                            // from splitTime and measures the result, so the loop goes on until a
                            // remainder is 100 MB or less or a cut fails.
                            splitNextOther(splitPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                            observableEmitterError();
                        }
                    }

                    @Override
                    public void ffmpegError(String error) {
                        observableEmitterError();
                    }

                    @Override
                    public void ffmpegProgress(int progress) {
                        //因为需要执行两次线程，所以只取50%
                        observableEmitter(Math.min(99, (int) (progress * 0.5 + 50)), null);
                    }
                });
    }

    /**
     * Final step: cuts the whole remainder from 0 to its player duration into a numbered piece,
     * saves its record and completes the stream.
     */
    private void splitSmallFile(String splitPath) {
        cutTimes++;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(splitPath);
            mediaPlayer.prepare();
            Log.d("splitNextOther2===", mediaPlayer.getDuration() + "");

        } catch (IOException e) {
            e.printStackTrace();
            // Unlike splitNext2, a failed prepare here releases the player and ends the stream.
            mediaPlayer.release();
            observableEmitterError();
            return;
        }
        // Read before release, because it supplies the cut's end bound.
        int playerDuration = mediaPlayer.getDuration();
        mediaPlayer.release();
        String newFileName = AudioUtil.getNewFileName("分割-" + audioNameAndType[0] + "-(" + cutTimes + ")",
                "." + audioNameAndType[1], 0);
        Log.d("newFileName===", newFileName);
        // The end bound comes from MediaPlayer.getDuration() in milliseconds. A failed prepare
        // ends the chain with an error before any cut starts.
        FFmpegHelper.getInstance().cutAudio(splitPath, FileUtils.
                        getAudioFilePath() + "/" + newFileName, DateUtils.getTimes(0),
                DateUtils.getTimes(playerDuration), new FFmpegHelperListener() {

                    @Override
                    public void ffmpegStart() {
                        observableEmitter(50, null);
                    }

                    @Override
                    public void ffmpegSuccess(String path) {
                        Log.d("splitNextOther2===", "pcmPath===" + path);
                        AudioFile audioFile = new AudioFile();
                        audioFile.setFilePath(newFileName);
                        audioFile.setCreateTime(System.currentTimeMillis());
                        audioFile.setUserId(UserBiz.get().getUserId() + "");
                        audioFile.setAudioFileType(FileType.AUDIO_TYPE_SPLIT);
                        audioFile.setFileSize(FileSizeUtil.getFileSize(path));

                        try {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            String s;
                            try {
                                //设置文件路径，所有能转化为文件路径的String或Uri都可以
                                retriever.setDataSource(path);
                                s = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            } finally {
                                retriever.release();
                            }
                            long duration = Long.parseLong(s);
                            audioFile.setDuration(duration);
                            RoomHelper.get().saveAudioFile(new ICallback<String>() {
                                @Override
                                public void onFailure(Throwable e) {

                                }

                                @Override
                                public void onSuccess(String msg) {
                                }
                            }, audioFile);
                            observableEmitter(100, null);
                            // The only place the stream completes; every other path ends in an
                            // error or starts another cut.
                            emitter.onComplete();
                        } catch (Exception e) {
                            e.printStackTrace();
                            observableEmitterError();
                        }
                    }

                    @Override
                    public void ffmpegError(String error) {
                        observableEmitterError();
                    }

                    @Override
                    public void ffmpegProgress(int progress) {
                        //因为需要执行两次线程，所以只取50%
                        observableEmitter(Math.min(99, (int) (progress * 0.5 + 50)), null);
                    }
                });
    }


    /**
     * Emits progress unless the subscriber has disposed, in which case the running FFmpeg command
     * is cancelled through canelCmd instead; every call here passes null for savePath.
     */
    private void observableEmitter(int progress, String savePath) {
        if (emitter.isDisposed()) {
            FFmpegHelper.getInstance().canelCmd();
        } else {
            emitter.onNext(new ObserverForAudioSplit(progress, savePath));
        }
    }


    /**
     * Same disposal check as observableEmitter; otherwise the stream ends with onError, after
     * which RxJava delivers no further events.
     */
    private void observableEmitterError() {
        if (emitter.isDisposed()) {
            FFmpegHelper.getInstance().canelCmd();
        } else {
            emitter.onError(null);
        }
    }
}
