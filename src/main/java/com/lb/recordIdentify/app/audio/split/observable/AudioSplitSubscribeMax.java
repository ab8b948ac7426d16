/*
 * Cuts an audio file into a chain of pieces of length splitTime, saves each piece as a database
 * record and reports progress through an RxJava emitter. SpliteFile saves the first piece, then
 * splitNextOther cuts everything after splitTime into a remainder file. A remainder over 100 in
 * FileSizeUtil's MB unit goes to splitNext2, which saves its first splitTime and hands it back to
 * splitNextOther. Otherwise splitSmallFile saves it whole and completes the stream. Each step
 * starts from the previous step's success callback, so the cuts run one after another.
 */
package com.lb.recordIdentify.app.audio.split.observable;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.util.Log;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.common.AppConstants;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.utils.DateUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.mp.common.utils.FileUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

public class AudioSplitSubscribeMax implements ObservableOnSubscribe<ObserverForAudioSplit> {
    private long splitTime;
    private long duration;
    private String path;
    private ObservableEmitter<ObserverForAudioSplit> emitter;
    private String[] audioNameAndType;
    private int cutNumbers;
    /**
     * Incremented just before each saved piece is named, so pieces are numbered 1, 2, 3 in cut
     * order; nothing here resets it, so a second subscribe on the same instance would continue the
     * count.
     */
    private int cutTimes=0;

    public AudioSplitSubscribeMax(String path, long splitTime, long duration) {
        this.path = path;
        this.splitTime = splitTime;
        this.duration = duration;

    }

    @Override
    public void subscribe(ObservableEmitter<ObserverForAudioSplit> emitter) throws Exception {
        this.emitter = emitter;
        audioNameAndType = AudioUtil.getAudioNameAndType(path);
        // Anything other than exactly two parts ends the stream with an error before FFmpeg is
        // started.
        if (audioNameAndType == null || audioNameAndType.length != 2) {
            observableEmitterError();
            return;
        }

        SpliteFile();

    }

    private void SpliteFile() {
        // The first piece always gets number 1 on a fresh instance.
        cutTimes++;
        final String newFileName = FileUtils.getNewFileName("分割-" + audioNameAndType[0] +"("+cutTimes+")", "." + audioNameAndType[1], 0);
        Log.d("newFileName===", newFileName);
        // Cuts from 0 for splitTime of the original file; the third and fourth arguments are the
        // start and the span.
        FFmpegHelper.getInstance().cutAudio(path, AudioUtil.getAudioFilePath() + "/"+ newFileName, DateUtils.getTimes(0), DateUtils.getTimes(splitTime), new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
                observableEmitter(0, null);
            }

            @Override
            public void ffmpegSuccess(String pcmPath) {
                //存储到数据库
                AudioFileEntity audioFileEntity = new AudioFileEntity();
                audioFileEntity.setFilePath(newFileName);
                audioFileEntity.setCreateTime(System.currentTimeMillis());
                if (IApplication.getiApplication().getUserInfor() != null) {
                    audioFileEntity.setUserId(IApplication.getiApplication().getUserInfor().getId() + "");
                }
                audioFileEntity.setAudioFileType(AppConstants.AUDIO_TYPE_SPLIT);
                long fileSize = FileSizeUtil.getFileSize(pcmPath);
                audioFileEntity.setFileSize(fileSize);
                try {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(pcmPath);
                    audioFileEntity.setDuration(Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                    mediaMetadataRetriever.release();
                    AudioUtil.saveNewAudioFile(audioFileEntity);
                    //往回发送消息
                    //第二段
                    observableEmitter(100, null);
                    // The remainder is cut from the original path, so it starts exactly where this
                    // saved piece ends.
                    splitNextOther(path);
                } catch (Exception e) {
                    e.printStackTrace();
                    observableEmitterError();
                }

            }

            @Override
            public void ffmpegError(String errorMessage) {
                observableEmitterError();
            }

            @Override
            public void ffmpegProgress(int progress) {
                //0-100 转换成0-50
                observableEmitter((int) (progress * 0.5), null);
            }
        });
    }

    private void splitNextOther(String pathOfMy) {
        // The remainder is an intermediate file: it is measured and cut again, but gets no
        // database record itself.
        String newFileName = FileUtils.getNewFileName("分割-" + audioNameAndType[0]  +"-"+"other", "." + audioNameAndType[1], 0);
        Log.d("newFileName===", newFileName);
        //裁剪剩余部分的音频
        FFmpegHelper.getInstance().cutAudio(pathOfMy, AudioUtil.getAudioFilePath() + "/"+ newFileName, DateUtils.getTimes(splitTime), DateUtils.getTimes(duration - splitTime), new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
                observableEmitter(50, null);
            }

            @Override
            public void ffmpegSuccess(String pcmPath) {
                // The unit SIZETYPE_MB is passed through to FileSizeUtil, and the 100 threshold is in
                // that unit. Above it the remainder is split again; otherwise it becomes the last
                // piece and the chain ends.
                double splitfileSize = FileSizeUtil.getFileOrFilesSize(pcmPath, FileSizeUtil.SIZETYPE_MB);
                Log.d("splitfileSize===", splitfileSize +"");
                if(splitfileSize>100){
                    splitNext2(pcmPath);
                }else{
                    splitSmallFile(pcmPath);
                }
                Log.d("pcmPath===", pcmPath +"");
            }

            @Override
            public void ffmpegError(String errorMessage) {
                observableEmitterError();
            }

            @Override
            public void ffmpegProgress(int progress) {
                //0-100 转换成50-99，100 只在保存后发出
                observableEmitter(Math.min(99, (int) (50 + progress * 0.5)), null);
            }
        });
    }

    private void splitNext2(String pathOther) {
        cutTimes++;
        // MediaPlayer here only logs the remainder's duration; if prepare fails the trace is
        // printed and the cut still goes ahead.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(pathOther);
            mediaPlayer.prepare();
        Log.d("splitNextOther2===", mediaPlayer.getDuration()+"");
     } catch (IOException e) {
         e.printStackTrace();
     }
        mediaPlayer.release();
         String newFileName = FileUtils.getNewFileName("分割-" + audioNameAndType[0] +"-"+"("+cutTimes+")", "." + audioNameAndType[1], 0);
         Log.d("newFileName===", newFileName);
         // Takes the first splitTime of the remainder as the next numbered piece.
         FFmpegHelper.getInstance().cutAudio(pathOther, AudioUtil.getAudioFilePath() + "/"+ newFileName, DateUtils.getTimes(0), DateUtils.getTimes(splitTime), new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
                observableEmitter(50, null);
            }

            @Override
            public void ffmpegSuccess(String pcmPath) {
                Log.d("splitNextOther2===","pcmPath===" + pcmPath +"");
                //存储到数据库
                AudioFileEntity audioFileEntity = new AudioFileEntity();
                audioFileEntity.setFilePath(newFileName);
                audioFileEntity.setCreateTime(System.currentTimeMillis());
                if (IApplication.getiApplication().getUserInfor() != null) {
                    audioFileEntity.setUserId(IApplication.getiApplication().getUserInfor().getId() + "");
                }
                audioFileEntity.setAudioFileType(AppConstants.AUDIO_TYPE_SPLIT);
                long fileSize = FileSizeUtil.getFileSize(pcmPath);
                audioFileEntity.setFileSize(fileSize);
                try {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(pcmPath);
                    audioFileEntity.setDuration(Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                    mediaMetadataRetriever.release();
                    AudioUtil.saveNewAudioFile(audioFileEntity);
                    //往回发送消息
                    observableEmitter(100, null);
                    // The same remainder goes back to splitNextOther, which keeps what lies after
                    // splitTime as the next remainder; the loop ends once a remainder measures 100
                    // or less.
                    splitNextOther(pathOther);
                } catch (Exception e) {
                    e.printStackTrace();
                    observableEmitterError();
                }

            }

            @Override
            public void ffmpegError(String errorMessage) {
                observableEmitterError();
            }

            @Override
            public void ffmpegProgress(int progress) {
                //0-100 转换成50-99，100 只在保存后发出
                observableEmitter(Math.min(99, (int) (50 + progress * 0.5)), null);
            }
        });}


    //剩余的小文件整段截取保存
    private void splitSmallFile(String pathOther) {
        // This is the final piece, so it also takes the next number.
        cutTimes++;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(pathOther);
            mediaPlayer.prepare();
            Log.d("splitNextOther2===", mediaPlayer.getDuration()+"");
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            // Here a failed prepare ends the stream with an error, because the final cut needs
            // this duration as its span.
            observableEmitterError();
            return;
        }
        // MediaPlayer reports milliseconds; using this as the span with start 0 copies the whole
        // remainder into the last piece.
        int smallDuration = mediaPlayer.getDuration();
        mediaPlayer.release();
        String newFileName = FileUtils.getNewFileName("分割-" + audioNameAndType[0] +"-"+"("+cutTimes+")", "." + audioNameAndType[1], 0);
        Log.d("newFileName===", newFileName);
        FFmpegHelper.getInstance().cutAudio(pathOther, AudioUtil.getAudioFilePath() + "/"+ newFileName, DateUtils.getTimes(0), DateUtils.getTimes(smallDuration), new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
                observableEmitter(50, null);
            }

            @Override
            public void ffmpegSuccess(String pcmPath) {
                Log.d("splitNextOther2===","pcmPath===" + pcmPath +"");
                //存储到数据库
                AudioFileEntity audioFileEntity = new AudioFileEntity();
                audioFileEntity.setFilePath(newFileName);
                audioFileEntity.setCreateTime(System.currentTimeMillis());
                if (IApplication.getiApplication().getUserInfor() != null) {
                    audioFileEntity.setUserId(IApplication.getiApplication().getUserInfor().getId() + "");
                }
                audioFileEntity.setAudioFileType(AppConstants.AUDIO_TYPE_SPLIT);
                long fileSize = FileSizeUtil.getFileSize(pcmPath);
                audioFileEntity.setFileSize(fileSize);
                try {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(pcmPath);
                    audioFileEntity.setDuration(Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                    mediaMetadataRetriever.release();
                    AudioUtil.saveNewAudioFile(audioFileEntity);
                    //往回发送消息
                    observableEmitter(100, null);
                    // Only this success path completes the stream; every other success path starts
                    // another cut.
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    observableEmitterError();
                }

            }

            @Override
            public void ffmpegError(String errorMessage) {
                observableEmitterError();
            }

            @Override
            public void ffmpegProgress(int progress) {
                //0-100 转换成50-99，100 只在保存后发出
                observableEmitter(Math.min(99, (int) (50 + progress * 0.5)), null);
            }
        });
    }


    //生产进度消息
    private void observableEmitter(int progress, String pcmPath) {
        // After the subscriber disposes, nothing more is emitted and the FFmpeg command in
        // progress is cancelled instead.
        if (emitter.isDisposed()) {
            //Observable已经回收了  结束FFmpeg命令
            FFmpegHelper.getInstance().canelCmd();
            return;
        }
        //可生产
        emitter.onNext(new ObserverForAudioSplit(progress, pcmPath));
    }

    //生产错误
    private void observableEmitterError() {
        if (emitter.isDisposed()) {
            //Observable已经回收了  结束FFmpeg命令
            FFmpegHelper.getInstance().canelCmd();
            return;
        }
        emitter.onError(null);
    }
}
