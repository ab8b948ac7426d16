/*
 * Plays the video on the screen's surface through a MediaPlayerHelper, turns the handle positions
 * into a start and an end within the video's duration, and runs one or two ffmpeg jobs to produce
 * an mp3. The player is created on the first surfaceCreated and reports back through the listener
 * methods. prepared fills in the duration and the full range, and currentPosition moves the
 * binding's wfc marker and keeps playback inside the range. Handle moves are stored as pending
 * fractions and become the range only in applySelection. startSplit reports progress and the
 * result through the CutActionListener, which onDestroy clears.
 */
package com.lb.recordIdentify.app.video;

import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.databinding.VideoAudioBinding;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.media.MediaPlayerHelper;
import com.mp.common.utils.DateUtils;

/**
 * Extract-audio-from-video logic: plays the video on the screen's surface between the two
 * handles and extracts the chosen range's audio as an mp3 (cut first when the range is not the
 * whole video), saved as the user's file.
 */
public class VideoCutPresenter implements MediaPlayerHelper.MediaPlayerHelperListener {

    private final VideoAudioBinding binding;
    /**
     * This receives load start, progress and result. It is null after onDestroy, so every report
     * checks it first.
     */
    private CutActionListener callback;
    private MediaPlayerHelper player;
    private String videoPath;
    private boolean prepared;
    /**
     * This is zero until prepared runs. start and end are offsets in the same unit, and a range of
     * 0..duration means the whole video.
     */
    private int duration;
    private int start;
    private int end;
    /** Handle positions (0..1) not yet applied to the range. */
    private float pendingStart = -1;
    /**
     * -1 marks that no value is pending for a handle. applySelection converts and resets both
     * values; reset discards them.
     */
    private float pendingEnd = -1;

    public VideoCutPresenter(VideoAudioBinding binding) {
        this.binding = binding;
    }

    public void setCallback(CutActionListener callback) {
        this.callback = callback;
    }

    /** The player is built once the surface exists. */
    public void setVideoSource(final String path, SurfaceView surfaceView) {
        // The path is stored even when it is empty or there is no surface, so startSplit can still
        // check it.
        videoPath = path;
        if (TextUtils.isEmpty(path) || surfaceView == null) {
            return;
        }
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // When a new surface appears after the old one was destroyed, it is handed to the
                // existing player and the video is not loaded again.
                if (player != null) {
                    player.getMediaPlayer().setSurface(holder.getSurface());
                    return;
                }
                // Duration and range stay 0 until the helper calls prepared on this listener.
                player = new MediaPlayerHelper();
                player.setMediaPlayVideoSizeChangeListener(holder.getSurface(), (w, h) -> {
                });
                player.setMediaPlayerHelperListener(VideoCutPresenter.this);
                player.setMediaPlayerDataSource(path);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                // Playback is paused but the player is kept, so the next surfaceCreated only has
                // to attach the new surface.
                pause();
            }
        });
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public void togglePlay() {
        if (player == null) {
            return;
        }
        // It pauses only when the helper reports that it is playing; any other status starts
        // playback.
        if (player.getStatus() == MediaPlayerHelper.MEDIA_STATUS_ISSTART) {
            player.pauseAudio();
        } else {
            player.startAudio();
        }
    }

    public void pause() {
        if (player != null && player.getStatus() == MediaPlayerHelper.MEDIA_STATUS_ISSTART) {
            player.pauseAudio();
        }
    }

    /** A touch on the video toggles playback. */
    public void onBackgroundTouched() {
        // Touches before prepared are ignored, because there is no duration or range yet.
        if (prepared) {
            togglePlay();
        }
    }

    /** @param fraction left handle, 0..1 */
    public void updateStart(float fraction) {
        pendingStart = fraction;
    }

    /** @param fraction right handle, 0..1 */
    public void updateEnd(float fraction) {
        pendingEnd = fraction;
    }

    /** Takes the handle positions as the range and plays from its start. */
    public void applySelection() {
        if (pendingStart >= 0) {
            // The fraction scales the duration and is truncated: duration 60000 and fraction 0.25
            // give start 15000.
            start = (int) (duration * pendingStart);
            pendingStart = -1;
        }
        if (pendingEnd >= 0) {
            end = (int) (duration * pendingEnd);
            pendingEnd = -1;
        }
        // Seeking to the new start makes the next play begin inside the range. With no player yet,
        // only the numbers change.
        if (player != null) {
            player.setSeekToPosition(start);
        }
    }

    /** The range goes back to the whole video. */
    public void reset() {
        start = 0;
        end = duration;
        pendingStart = -1;
        pendingEnd = -1;
        pause();
        if (player != null) {
            player.setSeekToPosition(0);
        }
        // The binding's wfc playback marker is also moved back.
        binding.wfc.resetPlayback();
    }

    /** Extracts the range's audio. */
    public void startSplit() {
        // This returns before onLoadStart, so with no path the loading state is never entered.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        pause();
        if (callback != null) {
            callback.onLoadStart();
        }
        // The whole video needs no cut, so its audio is extracted directly. This also covers a
        // call before prepared, when start, end and duration are all 0.
        if (start == 0 && end == duration) {
            extract(videoPath);
            return;
        }
        // The cut copy keeps the video's extension, so a path without a dot is reported as a
        // failure.
        int dot = videoPath.lastIndexOf('.');
        if (dot < 0) {
            finish(true, null);
            return;
        }
        // The temp name is fixed, so every cut writes the same cache file.
        String temp = AudioUtil.getCachePcmFilePath() + "/temp" + videoPath.substring(dot);
        // It cuts end - start from start, both formatted by DateUtils.getTimes3; for example,
        // start 15000 and end 45000 cut 30000 from 15000.
        FFmpegHelper.getInstance().cutAudio(videoPath, temp, DateUtils.getTimes3(start),
                DateUtils.getTimes3(end - start), new FFmpegHelperListener() {
                    @Override
                    public void ffmpegStart() {
                    }

                    @Override
                    public void ffmpegProgress(int progress) {
                        if (callback != null) {
                            // The cut fills the first half of the bar: progress 60 shows as 30.
                            callback.setLoadingProgress(progress / 2);
                        }
                    }

                    @Override
                    public void ffmpegSuccess(String outPath) {
                        // The cut file, not the original video, becomes the extraction's source.
                        extract(outPath);
                    }

                    @Override
                    public void ffmpegError(String errorMsg) {
                        finish(true, null);
                    }
                });
    }

    private void extract(String source) {
        if (callback != null) {
            // Extraction starts at 50 even when no cut ran, so in that case the bar jumps from 0
            // to 50.
            callback.setLoadingProgress(50);
        }
        // The time stamp in the name gives extractions made at different times different files in
        // the audio folder.
        final String fileName = "抽取" + DateUtils.getFileNameTime(System.currentTimeMillis()) + ".mp3";
        final String target = AudioUtil.getAudioFilePath() + "/" + fileName;
        FFmpegHelper.getInstance().videoToMp3(source, target, new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
            }

            @Override
            public void ffmpegProgress(int progress) {
                if (callback != null) {
                    // Extraction fills the second half of the bar: progress 60 shows as 80.
                    callback.setLoadingProgress(50 + progress / 2);
                }
            }

            @Override
            public void ffmpegSuccess(String outPath) {
                // The saved entry's size is read from the written mp3, and its length is the range
                // length end - start.
                AudioFileEntity file = AudioUtil.saveNewAudioFile(fileName, false, 5, null,
                        FileSizeUtil.getFileSize(target), end - start);
                finish(false, file);
            }

            @Override
            public void ffmpegError(String errorMsg) {
                finish(true, null);
            }
        });
    }

    /**
     * Every success and failure path ends here; with no callback, the result is dropped.
     */
    private void finish(boolean failed, AudioFileEntity file) {
        if (callback != null) {
            callback.onSplitFinished(failed, file);
        }
    }

    public void onDestroy() {
        if (player != null) {
            // Once the player is released and nulled, later togglePlay, pause and seek calls do
            // nothing.
            player.release();
            player = null;
        }
        // Any ffmpeg job still running afterwards reports to no one.
        callback = null;
    }

    @Override
    public void prepared(long duration) {
        // Each prepare resets the range to the whole video and discards any earlier selection.
        this.duration = (int) duration;
        start = 0;
        end = (int) duration;
        prepared = true;
    }

    @Override
    public void currentPosition(long position) {
        // This guards the division until a duration is known; the marker receives the position as
        // a 0..1 fraction.
        if (duration > 0) {
            binding.wfc.setPlayerPosition((float) position / duration);
        }
        // At the range end, playback pauses and jumps back to start: with end 45000, position
        // 45010 pauses and seeks to start.
        if (position >= end && player != null) {
            player.pauseAudio();
            player.setSeekToPosition(start);
        }
    }

    @Override
    public void audioPlayComplete() {
        // When the video ends on its own, the position returns to the range start.
        if (player != null) {
            player.setSeekToPosition(start);
        }
    }

    /**
     * Status, waveform and FFT data are not used here.
     */
    @Override
    public void audioStatus(int status) {
    }

    @Override
    public void audioVoice(byte[] data) {
    }

    @Override
    public void audioFFt(byte[] data) {
    }
}
