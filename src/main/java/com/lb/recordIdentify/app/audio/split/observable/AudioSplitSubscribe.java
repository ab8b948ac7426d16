/*
 * Cuts one audio file into two pieces with FFmpeg, records each piece in the database and reports
 * progress through an RxJava emitter. subscribe checks the file's name and type, then cuts the
 * span from 0 to splitTime. Only after that piece's record is saved does splitNext cut the span
 * from splitTime to the end. Progress runs 0-50 for the first cut and 50-99 for the second, and
 * 100 is sent only once the second record is saved. Each emit first checks for disposal and, if
 * disposed, cancels the running FFmpeg command instead of emitting.
 */
package com.lb.recordIdentify.app.audio.split.observable;

import android.media.MediaMetadataRetriever;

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

public class AudioSplitSubscribe implements ObservableOnSubscribe<ObserverForAudioSplit> {
    /**
     * Point where the first piece ends and the second begins, in the unit DateUtils.getTimes
     * takes, as is duration.
     */
    private long splitTime;
    private long duration;
    private String path;
    /**
     * Set in subscribe and read by every FFmpeg callback, so the helper methods rely on subscribe
     * having run first.
     */
    private ObservableEmitter<ObserverForAudioSplit> emitter;
    /**
     * Base name and extension of the source, used to build both output file names.
     */
    private String[] audioNameAndType;

    public AudioSplitSubscribe(String path, long splitTime, long duration) {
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


        final String newFileName = FileUtils.getNewFileName("分割-" + audioNameAndType[0] + "-" + "1", "." + audioNameAndType[1], 0);
        // The third and fourth arguments are the start and the span of the cut, here 0 and
        // splitTime.
        FFmpegHelper.getInstance().cutAudio(path, AudioUtil.getAudioFilePath() + "/" + newFileName, DateUtils.getTimes(0), DateUtils.getTimes(splitTime), new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
                observableEmitter(0, null);
            }

            @Override
            public void ffmpegSuccess(String pcmPath) {
                //存储到数据库
                AudioFileEntity audioFileEntity = new AudioFileEntity();
                // Only the file name is stored; the directory it was written to comes from
                // AudioUtil.getAudioFilePath.
                audioFileEntity.setFilePath(newFileName);
                audioFileEntity.setCreateTime(System.currentTimeMillis());
                // The user id is left unset when no user info is available.
                if (IApplication.getiApplication().getUserInfor() != null) {
                    audioFileEntity.setUserId(IApplication.getiApplication().getUserInfor().getId() + "");
                }
                audioFileEntity.setAudioFileType(AppConstants.AUDIO_TYPE_SPLIT);
                long fileSize = FileSizeUtil.getFileSize(pcmPath);
                audioFileEntity.setFileSize(fileSize);
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(pcmPath);
                    // A missing or non-numeric duration throws here, and the catch turns that into
                    // an error instead of saving a record.
                    audioFileEntity.setDuration(Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                    AudioUtil.saveNewAudioFile(audioFileEntity);
                    //第二段
                    splitNext();
                } catch (Exception e) {
                    e.printStackTrace();
                    observableEmitterError();
                } finally {
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Exception ignored) {
                    }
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

    private void splitNext() {
        String newFileName = FileUtils.getNewFileName("分割-" + audioNameAndType[0] + "-" + "2", "." + audioNameAndType[1], 0);
        //裁剪第二段的音频
        FFmpegHelper.getInstance().cutAudio(path, AudioUtil.getAudioFilePath() + "/"+ newFileName, DateUtils.getTimes(splitTime), DateUtils.getTimes(duration - splitTime), new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
                // Sent when the second cut starts, so progress does not drop back below the first
                // cut's 50.
                observableEmitter(50, null);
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
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(pcmPath);
                    audioFileEntity.setDuration(Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                    AudioUtil.saveNewAudioFile(audioFileEntity);
                    //往回发送消息
                    //第二段完成
                    observableEmitter(100, pcmPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    observableEmitterError();
                } finally {
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Exception ignored) {
                    }
                }

            }

            @Override
            public void ffmpegError(String errorMessage) {
                observableEmitterError();
            }

            @Override
            public void ffmpegProgress(int progress) {
                //0-100 转换成50-99，100 只在第二段保存后发出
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
