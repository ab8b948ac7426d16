/*
 * Drives the crop-audio screen. It plays the source file through MediaPlayerHelper and relays the
 * player's callbacks to an IAudioCutListener, posting them through AppUtils.getHandler(). It also
 * cuts a time range into a new file with FFmpeg and records that file in the Room database.
 * initMeidaPlay must run first, since it sets the listener, path and player that most other
 * methods check or use. Player status 2 means playing; it decides both the play/pause toggle and
 * the button icon.
 */
package com.caldedor.tool.ui.act.cropnow;

import android.text.TextUtils;
import android.util.Log;

import com.caldedor.tool.listener.IAudioCutListener;
import com.caldedor.tool.utils.AudioUtil;
import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.tool.R;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.FileType;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.media.MediaPlayerHelper;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.FileUtils;

public class AudioCropNowModelImpl implements IAudioCropNowModel, MediaPlayerHelper.MediaPlayerHelperListener {

    private IAudioCutListener listener;
    private MediaPlayerHelper mediaPlayer;
    private String path;

    @Override
    public void initMeidaPlay(IAudioCutListener listener, String path) {
        this.listener = listener;
        this.path = path;
        mediaPlayer = new MediaPlayerHelper();
        // Registers this object so the player's prepared, position, completion and status
        // callbacks come back to the methods below.
        mediaPlayer.setMediaPlayerHelperListener(AudioCropNowModelImpl.this);
        mediaPlayer.setMediaPlayerDataSource(path);
    }

    @Override
    public void mediaAction() {
        // Toggles playback: status 2 pauses, and any other status starts.
        if (mediaPlayer != null) {
            // 2: playing
            if (mediaPlayer.getStatus() == 2) {
                mediaPlayer.pauseAudio();
            } else {
                mediaPlayer.startAudio();
            }
        }
    }

    @Override
    public void prepared(final long duration) {
        if (listener != null) {
            AppUtils.getHandler().post(() -> {
                listener.prepared(duration);
                // Moves the UI to the position stored by setPosition, as a fraction of the
                // duration. For example, toPostion 30000 with duration 120000 gives 0.25. Without
                // a prior setPosition it is 0, and a duration of 0 would make the float division
                // NaN or infinite.
                listener.updatePosition(toPostion, (float) toPostion / duration);
            });
        }
    }

    @Override
    public void currentPosition(final long position) {
        // Computed before the listener check, e.g. position 45000 of a 90000 duration gives 0.5.
        float playSpeentage = (float) position / (float) mediaPlayer.getDuration();
        if (listener != null) {
            AppUtils.getHandler().post(() -> listener.updatePosition((int) position, playSpeentage));
        }
    }

    /**
     * Waveform and FFT data from the player are not used on this screen.
     */
    @Override
    public void audioVoice(byte[] f) {
    }

    @Override
    public void audioFFt(byte[] fft) {
    }

    @Override
    public void audioPlayComplete() {
        if (listener != null && mediaPlayer != null) {
            // Reports the full duration with fraction 1, so the UI lands exactly at the end
            // instead of on the last periodic position.
            AppUtils.getHandler().post(() -> listener.updatePosition(mediaPlayer.getDuration(), 1));
        }
    }

    @Override
    public void audioStatus(int status) {
        // Status 2 shows the pause icon, and statuses 0, 1, 3, 4 and 5 show the start icon; any
        // other code leaves the icon unchanged.
        switch (status) {
            case 2:
                if (listener != null)
                    AppUtils.getHandler().post(() -> listener.setPlayResIds(R.drawable.icon_pause_record));
                break;
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
                if (listener != null)
                    AppUtils.getHandler().post(() -> listener.setPlayResIds(R.drawable.icon_start_record));
                break;
        }
    }

    /**
     * Position remembered only for the next prepared callback; it does not move the player, which
     * setSeekToPosition does.
     */
    int toPostion;

    @Override
    public void setPosition(int position) {
        this.toPostion = position;
    }

    @Override
    public void setSeekToPosition(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.setSeekToPosition(position);
        }
    }

    @Override
    public void cut(int startTime, int endTime) {
        // With no listener there is nowhere to report to, so the cut is dropped silently.
        if (listener == null) {
            return;
        }
        if (mediaPlayer == null) {
            listener.showToast("请滑动选择裁剪时间");
            return;
        }
        // A range covering the whole track, e.g. start 0 and end equal to the duration, has
        // nothing to cut and returns without any message.
        if (startTime <= 0 && endTime >= mediaPlayer.getDuration()) {
            return;
        }

        if (TextUtils.isEmpty(path)) {
            listener.showToast("音频资源异常");
            return;
        }
        String[] nameAndType = AudioUtil.getAudioNameAndType(path);
        if (nameAndType == null) {
            listener.showToast("音频资源异常");
            return;
        }
        // Playback is paused before FFmpeg starts on the same file.
        pause();
        String name = "裁剪-"
                + AudioUtil.getNewFileName(nameAndType[0].trim(), "." + nameAndType[1], 0);
        // FFmpeg writes to the full path, while the database record below stores only the bare
        // name.
        String fileName = FileUtils.getAudioFilePath() + "/" + name;
        // FFmpeg takes a start and a length, not an end: start 5000 and end 20000 give a length of
        // 15000, and DateUtils.getTimes formats both values.
        long duration = endTime - startTime;
        FFmpegHelper.getInstance().cutAudio(path, fileName, DateUtils.getTimes(startTime), DateUtils.getTimes(duration), new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
                if (listener != null) {
                    listener.ffmpegShow();
                }
            }

            @Override
            public void ffmpegSuccess(String pcmPath) {

                // Runs only after FFmpeg succeeds. The outcome of the database save then decides
                // ffmpegFinish, which receives the new row id as text. The FFmpeg and Room
                // callbacks are not posted through the handler.
                AudioFile audioFile = new AudioFile();
                audioFile.setFilePath(name);
                audioFile.setCreateTime(System.currentTimeMillis());
                audioFile.setUserId(UserBiz.get().getUserId() + "");
                // 6: cut audio
                audioFile.setAudioFileType(FileType.AUDIO_TYPE_CUT);
                audioFile.setDuration(duration);
                // Size is read from the path FFmpeg reports, not from the computed fileName.
                audioFile.setFileSize(FileSizeUtil.getFileSize(pcmPath));

                RoomHelper.get().saveAudioFile(new ICallback<Long>() {
                                                   @Override
                                                   public void onSuccess(Long id) {
                                                       if (listener != null) {
                                                           listener.ffmpegFinish(true, id + "");
                                                       }
                                                   }

                                                   @Override
                                                   public void onFailure(Throwable e) {
                                                       if (listener != null) {
                                                           listener.ffmpegFinish(false, null);
                                                       }
                                                   }
                                               },
                        audioFile
                );

            }

            @Override
            public void ffmpegError(String errorMsg) {
                if (listener != null) {
                    listener.ffmpegFinish(false, null);
                }
            }

            @Override
            public void ffmpegProgress(int progress) {
                if (listener != null) {
                    listener.ffmpegProgess(progress);
                }
            }
        });


    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            // Pauses only while status is 2, so calling this on an idle or stopped player does
            // nothing.
            if (mediaPlayer.getStatus() == 2) {
                Log.e("LOGTAG:::", "AudioCropNowModelImpl.pause: ");
                mediaPlayer.pauseAudio();
            }
        }
    }

    @Override
    public void startAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.startAudio();
        }
    }

    @Override
    public int getDuration() {
        // Returns 0 until initMeidaPlay has created the player.
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }
}
