/*
 * Plays a chosen video on a SurfaceView, lets the user pick a time range, and extracts that
 * range's audio to an MP3 with FFmpeg. Playback begins only after setPlayCallback sees the surface
 * created. onPrepared then resets the range to the full duration, starts playing, and starts a 100
 * ms timer task that mirrors the position into the binding and pauses at cutEnd. startFfmpeg
 * either converts the whole file or first cuts the range to a temp file, reporting progress 0–50
 * for the cut and 50–100 for the conversion through VideoAudioVMListener.
 */
package com.lb.recordIdentify.app.video.vm;

import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.vm.BaseViewModel;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.databinding.ActivityVideoAudioBinding;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.utils.DateUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.util.Utils;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class VideoAudioVM extends BaseViewModel {

    private final String TAG = "VideoAudioVM";
    /**
     * Hides the play/pause control; posted 3000 ms after each refreshVideoActionView and removed
     * in onDestroy.
     */
    private Runnable hideAction;
    private VideoAudioVMListener listener;
    private MediaPlayer mediaPlayer;
    private String videoPath;
    /**
     * The single Timer lives as long as the view model; startTimer replaces only the task on each
     * call.
     */
    private TimerTask timerTask;
    private Timer timer;
    private ActivityVideoAudioBinding binding;
    /**
     * Tick period in milliseconds for the position-sync task.
     */
    private final int SECONDS_TEMP = 100;
    /**
     * Selected range in player milliseconds; both are reset to 0 and the full duration on every
     * prepare.
     */
    private int cutStart = 0, cutEnd = 0;
    /**
     * Set on the first prepare and not cleared afterwards, even when doPlay replaces the player.
     */
    private boolean isPerpared = false;

    public VideoAudioVM(ActivityVideoAudioBinding binding) {
        this.binding = binding;
        timer = new Timer();
        hideAction = new Runnable() {
            @Override
            public void run() {
                VideoAudioVM.this.binding.getViewBean().getIsActionShow().set(false);
            }
        };
    }

    public void setListener(VideoAudioVMListener listener) {
        this.listener = listener;
    }

    /**
     * Returns silently on a null surface or empty path. It releases any previous player first, so
     * a recreated surface replaces the player rather than adding a second one.
     */
    private void doPlay(String filePath, Surface surface) {
        if (surface == null) return;
        if (TextUtils.isEmpty(filePath)) return;
        videoPath = filePath;
        releasePlayer();
        try {
            mediaPlayer = new MediaPlayer();
            // Listeners are attached before prepareAsync so the asynchronous prepare callback has
            // a handler when it fires.
            setPrepareListener();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.setSurface(surface);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // If setDataSource fails, prepareAsync is skipped, so onPrepared never runs for this
            // player.
            e.printStackTrace();
            ToastUtils.showShortToast("播放发生错误，请退出重试");
        }
    }

    private void setPrepareListener() {
        if (mediaPlayer == null) return;
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.i(TAG, "onPrepared...");
                // Zeroes the position and sets the duration, then the full clip becomes the
                // default range.
                binding.getViewBean().getPlayerPosition().set(0L);
                binding.getViewBean().getVideoTime().set(mp.getDuration());
                cutStart = 0;
                cutEnd = mp.getDuration();
                isPerpared = true;
                // setSelectTime seeks to cutStart (0 here) before startVideo begins playback and
                // the sync timer.
                setSelectTime();
                startVideo();
                refreshVideoActionView();
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                // Refits the surface once the video's real size is known.
                changeVideoSize();
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                binding.getViewBean().getActionImgId().set(R.drawable.video_start);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false makes MediaPlayer also invoke the completion listener, which
                // swaps the control back to the start icon.
                mp.stop();
                mp.reset();
                ToastUtils.showShortToast("播放发生错误，请退出重试");
                return false;
            }
        });
    }

    private void setSelectTime() {
        // Labels the range length, e.g. cutStart 2000 and cutEnd 7000 give 5000 ms, and seeks to
        // cutStart so playback previews from the new start.
        binding.getViewBean().getSelectTime().set("已选取：" + DateUtils.getTimes2(cutEnd - cutStart));
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(cutStart);
        }
    }

    public void setPlayCallback(String filePath, SurfaceView surfaceView) {
        // surfaceChanged and surfaceDestroyed are left empty, so only surface creation drives
        // playback.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                doPlay(filePath, holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
    }

    public boolean isPerpared() {
        return isPerpared;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Divides the video size by the larger video/surface ratio so the video fits inside the
     * surface at its own aspect. In portrait, a 1920x1080 video on a 1080x1920 surface gives
     * ratios 1.78 and 0.56, so max is 1.78 and the size becomes 1080x608. In landscape, width is
     * compared with surface height and height with surface width.
     */
    public void changeVideoSize() {
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        int surfaceWidth = binding.surfaceView.getWidth();
        int surfaceHeight = binding.surfaceView.getHeight();
        //根据视频的属性调整巨细
        float max;
        // Orientation is read from the application context's configuration.
        if (Utils.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏模式下按视频宽度计算放大倍拟（即满宽度）
            max = Math.max((float) videoWidth / surfaceWidth, (float) videoHeight / surfaceHeight);
        } else {
            //横屏模式下按视频高度计算放大倍数（即满高度）
            max = Math.max(((float) videoWidth / surfaceHeight), (float) videoHeight / surfaceWidth);
        }
        //视频宽度和高度乘以放大倍数以抵达和SurfaceView宽高相匹配
        videoWidth = (int) Math.ceil((float) videoWidth / max);
        videoHeight = (int) Math.ceil((float) videoHeight / max);
        log("videoWidth=" + videoWidth + "  videoHeight=" + videoHeight);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.surfaceView.getLayoutParams();
        params.height = videoHeight;
        params.width = videoWidth;
        binding.surfaceView.setLayoutParams(params);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending hide is removed before the field is nulled, so it cannot fire after destroy.
        Utils.removeCallbacks(hideAction);
        hideAction = null;
        // Cancels the Timer, whose thread then ends, and releases the player.
        releaseTimer();
        releasePlayer();
    }

    private void log(String s) {
        Log.d(TAG, s);
    }

    public void startVideo() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            mediaPlayer.setScreenOnWhilePlaying(true);
            // The pause icon shows while playing; the timer starts even when no player exists.
            binding.getViewBean().getActionImgId().set(R.drawable.pause_record_cp);
        }
        startTimer();
    }

    public void pauseVideo() {
        if (mediaPlayer != null) mediaPlayer.pause();
        binding.getViewBean().getActionImgId().set(R.drawable.start_record_cp);
        stopTimer();
    }

    /**
     * Ignored until the first prepare. It toggles play/pause, then re-shows the control and
     * restarts its hide countdown.
     */
    public void videoAction() {
        if (mediaPlayer == null || !isPerpared) return;
        log("mediaPlayer.isPlaying()=" + mediaPlayer.isPlaying());
        if (mediaPlayer.isPlaying()) {
            pauseVideo();
        } else {
            startVideo();
        }
        refreshVideoActionView();
    }

    public void reset() {

    }

    /**
     * Ticks on the Timer thread every 100 ms and, on the main thread, moves the position and
     * waveform as a 0–1 fraction. On reaching cutEnd it pauses and rewinds, so only the range plays.
     */
    private void startTimer() {
        // Cancelling the old task first keeps just one sync task ticking.
        stopTimer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Reposts the work with zero delay so the player and binding are touched on the
                // posting thread, not the Timer thread.
                Utils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mediaPlayer != null) {
                            int currentPosition = mediaPlayer.getCurrentPosition();
                            binding.getViewBean().getPlayerPosition().set(currentPosition);
                            // The fraction is position over duration, e.g. 3000 / 60000 = 0.05.
                            binding.wfc.setPlayerPosition(currentPosition / (float) mediaPlayer.getDuration());
                            if (currentPosition >= cutEnd) {
                                // Stopping at cutEnd and seeking back to cutStart makes replay
                                // restart inside the chosen range.
                                pauseVideo();
                                mediaPlayer.seekTo(cutStart);
                            }
                        }
                    }
                }, 0L);
            }
        };
        // The first run is immediate, then repeats every SECONDS_TEMP ms.
        timer.schedule(timerTask, 0, SECONDS_TEMP);
    }

    private void stopTimer() {
        if (timerTask != null) {
            // Only the task is cancelled; the Timer stays usable for the next startTimer.
            timerTask.cancel();
        }
        timerTask = null;
    }

    private void releaseTimer() {
        // A cancelled Timer cannot schedule again, so this belongs only in teardown.
        if (timer != null) timer.cancel();
        timer = null;
    }

    public void setCutEnd(float selectPosition) {
        if (mediaPlayer == null) return;
        // Converts a 0–1 fraction to milliseconds, truncated: duration 60000 and 0.25 give 15000.
        cutEnd = (int) (mediaPlayer.getDuration() * selectPosition);
        setSelectTime();
    }

    public void setCutStart(float selectPosition) {
        if (mediaPlayer == null) return;
        // Same conversion as setCutEnd; neither method checks the order of the two values.
        cutStart = (int) (mediaPlayer.getDuration() * selectPosition);
        setSelectTime();
    }

    public int getCutStart() {
        return cutStart;
    }

    public int getCutEnd() {
        return cutEnd;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void startFfmpeg() {
        // Playback is paused before the listener learns extraction has started.
        pauseVideo();
        if (listener != null) listener.startFfmpeg();
        // An untouched range, where start is 0 and end is the full duration, skips the cut step
        // and converts the original file.
        if (cutStart == 0 && cutEnd == mediaPlayer.getDuration()) {//未裁剪时
            videoToAudio(videoPath);
        } else {
            // The extension is the text after the last dot; with no dot the run ends as an error
            // with no entity.
            String[] split = videoPath.split("\\.");
            if (split.length < 2) {
                if (listener != null) listener.ffmpegFinish(true, null);
                return;
            }
            String suffix = split[split.length - 1];
            // The cut clip keeps the source extension and reuses one temp name, so each run
            // overwrites the last.
            String desFile = AudioUtil.getCachePcmFilePath() + "/temp." + suffix;
            // Start and length are passed as formatted times, the length being cutEnd minus
            // cutStart.
            FFmpegHelper.getInstance().cutAudio(videoPath, desFile, DateUtils.getTimes(cutStart), DateUtils.getTimes(cutEnd - cutStart), new FFmpegHelperListener() {
                @Override
                public void ffmpegStart() {

                }

                @Override
                public void ffmpegSuccess(String filePath) {
                    videoToAudio(filePath);
                }

                @Override
                public void ffmpegError(String msg) {
                    if (listener != null) listener.ffmpegFinish(true, null);
                }

                @Override
                public void ffmpegProgress(int progress) {
                    // Cut progress is halved to fill 0–50 of the overall bar.
                    if (listener != null) listener.ffmpegLoading((int) (progress * 0.5));
                }
            });
        }
    }

    private void videoToAudio(String sourceFile) {
        // Conversion begins at the halfway mark whether or not a cut ran first.
        if (listener != null) listener.ffmpegLoading(50);
        // The output name embeds the current time so repeated extractions get distinct files.
        String fileName = "抽取" + DateUtils.getFileNameTime(System.currentTimeMillis()) + ".mp3";
        String desFile = AudioUtil.getAudioFilePath() + "/" + fileName;
        FFmpegHelper.getInstance().videoToMp3(sourceFile, desFile, new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {

            }

            @Override
            public void ffmpegSuccess(String filePath) {
                // Records the MP3 with its file size and the selected range length in milliseconds
                // as its duration.
                AudioFileEntity audioFileEntity = AudioUtil.saveNewAudioFile(fileName, false, 5, null, FileSizeUtil.getFileSize(filePath), cutEnd - cutStart);
                if (listener != null) listener.ffmpegFinish(false, audioFileEntity);
            }

            @Override
            public void ffmpegError(String msg) {
                if (listener != null) listener.ffmpegFinish(true, null);
            }

            @Override
            public void ffmpegProgress(int progress) {
                // Maps conversion progress onto 50–100, e.g. 60 becomes 80.
                if (listener != null) listener.ffmpegLoading((int) (50 + progress * 0.5));
            }
        });
    }

    public void refreshVideoActionView() {
        // Removing any pending hide before reposting leaves one countdown, so the control stays
        // visible 3 seconds after the last call.
        Utils.removeCallbacks(hideAction);
        binding.getViewBean().getIsActionShow().set(true);
        Utils.postDelayed(hideAction, 3000L);
    }
}
