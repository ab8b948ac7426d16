/*
 * Plays one audio file for the cut-and-play screen, cuts a span of a stored recording into a new
 * file, and saves that file to the database. initMeidaPlay must run first to set the listener, the
 * path and the MediaPlayerHelper. Player callbacks reach the listener through tasks posted on the
 * AppUtils handler, while FFmpegHelper callbacks call the listener directly. A cut runs as a
 * chain: FFmpeg writes the file, its size is read, a new AudioFile record that copies several
 * fields of the source is saved through RoomHelper, and only then is the result reported. Extra
 * controls pass speed changes and ffPlay or backPlay requests to the player.
 */
package com.caldedor.tool.ui.act.cutAndPlay;

import com.caldedor.tool.listener.IAudioCutListener;
import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.tool.R;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.media.MediaPlayerHelper;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.FileUtils;

public class CutPlayPlayModelImpl implements ICutPlayModel,
        MediaPlayerHelper.MediaPlayerHelperListener {

    private MediaPlayerHelper mediaPlayer;
    private IAudioCutListener listener;
    private String path;
    /**
     * Position reported to the listener once the player is prepared; setPosition writes it and
     * only prepared reads it.
     */
    int toPostion;

    @Override
    public void initMeidaPlay(IAudioCutListener listener, String path) {
        this.listener = listener;
        this.path = path;
        mediaPlayer = new MediaPlayerHelper();
        // Data capture is switched off here; the FFT and voice callbacks below are empty.
        mediaPlayer.setOpenDataCapture(false);
        mediaPlayer.setMediaPlayerHelperListener(this);
        mediaPlayer.setMediaPlayerDataSource(path);
    }

    @Override
    public void getAudioFile(long id, ICallback<AudioFile> callback) {
        // Looks up the record by id and hands the callback whatever RoomHelper returns, result or
        // error.
        RoomHelper.get().getAudioFile(callback, id);
    }


    @Override
    public void mediaAction() {
        if (null != mediaPlayer) {
            // status 2: playing
            if (mediaPlayer.getStatus() == 2) {
                mediaPlayer.pauseAudio();
            } else {
                mediaPlayer.startAudio();
            }
        }
    }

    @Override
    public void audioFFt(byte[] fft) {

    }

    @Override
    public void audioVoice(byte[] f) {

    }

    /**
     * The listener gets prepared first and then an update for toPostion. For example, toPostion 0
     * with any nonzero duration gives a fraction of 0.
     */
    @Override
    public void prepared(long duration) {
        if (null != listener) {
            AppUtils.getHandler().post(() -> {
                listener.prepared(duration);
                listener.updatePosition(toPostion, (float) toPostion / duration);
            });
        }
    }

    @Override
    public void currentPosition(long times) {
        // The fraction is worked out before posting. For example, times 30000 of a duration of
        // 120000 gives 0.25.
        float position = (float) times / (float) mediaPlayer.getDuration();
        if (null != listener) {
            AppUtils.getHandler().post(() -> {
                listener.updatePosition((int) times, position);
            });
        }
    }

    @Override
    public void audioPlayComplete() {
        if (null != listener && null != mediaPlayer) {
            AppUtils.getHandler().post(() -> {
                // The duration is read when the posted task runs, and the fraction is fixed at
                // 1.0.
                listener.updatePosition(mediaPlayer.getDuration(), 1.0f);
            });
        }

    }

    @Override
    public void audioStatus(int status) {
        // Status 2 shows the pause icon and statuses 0, 1, 3, 4 and 5 show the start icon; any
        // other value leaves the icon unchanged.
        switch (status) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
                if (null != listener) {
                    AppUtils.getHandler().post(() -> {
                        listener.setPlayResIds(R.drawable.icon_start_record);
                    });
                }
                break;
            case 2:
                // playing
                if (null != listener) {
                    AppUtils.getHandler().post(() -> {
                        listener.setPlayResIds(R.drawable.icon_pause_record);
                    });
                }
                break;
        }
    }

    @Override
    public void setPosition(int toPostion) {
        this.toPostion = toPostion;
    }

    @Override
    public void setSeekToPosition(int position) {
        if (null != mediaPlayer) {
            mediaPlayer.setSeekToPosition(position);
        }
    }

    /**
     * start and end use the same units as the player positions and are formatted with
     * DateUtils.getTimes for FFmpeg. The second time passed is the span length, not the end: start
     * 10000 and end 25000 give a length of 15000.
     */
    @Override
    public void cut(int start, int end,String newFileName,AudioFile audioFile) {
        // Pauses playback, if it is playing, before the cut begins.
        pause();
        // Both paths are built under FileUtils.getAudioFilePath, so audioFile.getFilePath and
        // newFileName are names relative to that folder.
        String input = FileUtils.getAudioFilePath() + "/" + audioFile.getFilePath();
        String output = FileUtils.getAudioFilePath() + "/" + newFileName;
        int duration = end - start;
        FFmpegHelper
                .getInstance()
                .cutAudio(input, output, DateUtils.getTimes(start), DateUtils.getTimes(duration), new FFmpegHelperListener() {
                    @Override
                    public void ffmpegStart() {
                        if (null != listener) {
                            listener.ffmpegShow();
                        }
                    }

                    @Override
                    public void ffmpegSuccess(String pcmPath) {
                        // The size comes from the path that FFmpeg reports, while the record
                        // stores newFileName.
                        long fileSize = FileSizeUtil.getFileSize(pcmPath);
                        AudioFile audioFiles = new AudioFile();
                        audioFiles.setFilePath(newFileName);
                        audioFiles.setCreateTime(System.currentTimeMillis());
                        // The new record copies the import flag, file type and recognition text
                        // from the source. It stores the user id as a string and the cut length,
                        // not the source duration.
                        audioFiles.setImport(audioFile.isImport());
                        audioFiles.setUserId(UserBiz.get().getUserId()+"");
                        audioFiles.setAudioFileType(audioFile.getAudioFileType());
                        audioFiles.setRecogTx(audioFile.getRecogTx());
                        audioFiles.setDuration(duration);
                        audioFiles.setFileSize(fileSize);
                        // Success is reported only after the save, with the new row id as a string
                        // in the path argument.
                        RoomHelper.get().saveAudioFile(new ICallback<Long>() {
                            @Override
                            public void onSuccess(Long data) {
                                if (null != listener) {
                                    listener.ffmpegFinish(true, data+"");
                                }
                            }

                            @Override
                            public void onFailure(Throwable error) {
                                if (null != listener) {
                                    listener.ffmpegFinish(false, null);
                                }
                            }
                        }, audioFiles);
                    }

                    @Override
                    public void ffmpegError(String errorMsg) {
                        // An FFmpeg error puts its message in the path argument with a false flag;
                        // a failed save passes null instead.
                        if (null != listener) {
                            listener.ffmpegFinish(false, errorMsg);
                        }
                    }

                    @Override
                    public void ffmpegProgress(int progress) {
                        if (null != listener) {
                            listener.ffmpegProgess(progress);
                        }
                    }
                });
    }

    @Override
    public void release() {
        // No background task is held here, so release only frees the player.
        if (null != mediaPlayer) {
            mediaPlayer.release();
        }
    }

    @Override
    public void pause() {
        if (null != mediaPlayer && mediaPlayer.getStatus() == 2) {
            mediaPlayer.pauseAudio();
        }
    }

    @Override
    public void startAudio() {
        if (null != mediaPlayer) {
            mediaPlayer.startAudio();
        }
    }

    @Override
    public int getDuration() {
        if (null != mediaPlayer) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public boolean changeSilence() {
        // Returns true when there is no player; otherwise it returns the helper's result.
        if (null != mediaPlayer) {
            return mediaPlayer.changeSilence();
        }
        return true;
    }

    @Override
    public boolean isSpeedenble() {
        // Returns false when there is no player.
        if (null != mediaPlayer) {
            return mediaPlayer.isSpeedenble();
        }
        return false;
    }

    @Override
    public void changeMediaAciotn(boolean isFf) {
        if (null != mediaPlayer) {
            // true calls ffPlay and false calls backPlay; both are ignored before initMeidaPlay.
            if (isFf) {
                mediaPlayer.ffPlay();
            } else {
                mediaPlayer.backPlay();
            }
        }
    }

    @Override
    public void changeAudioSpeed(float speed) {
        // Passes the speed to the helper unchanged; ignored before initMeidaPlay.
        if (null != mediaPlayer) {
            mediaPlayer.changeSpeed(speed);
        }
    }
}
