/*
 * Wraps one reusable MediaPlayer to play a file path and reports everything back through
 * MediaPlayerHelperListener: status changes, duration once prepared, the position every 100 ms
 * while playing, FFT bytes when capture is on, and completion. A data source is prepared
 * asynchronously, and the prepared callback either stops at READY after a source change or starts
 * playback directly, applying any stored seek and speed. The public status field is the state
 * machine that each control method checks before touching the player. On API 24 and above,
 * playback speed is driven through PlaybackParams, and a speed of 0 stands in for pause.
 */
package com.lb.recordIdentify.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.TimedText;
import android.media.audiofx.Visualizer;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.util.LogUtils;
import com.lb.recordIdentify.util.UIUtils;
import com.lb.recordIdentify.util.Utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 封装MediaPlayer的操作
 */
public class MediaPlayerHelper {

    private final String TAG = "MediaPlayerHelper";
    private final boolean DEBUG = true;
    private final AudioManager audioManager = (AudioManager) Utils.getContext().getSystemService(Context.AUDIO_SERVICE);
    private String currentMediaPlayerResource;
    private MediaPlayer mediaPlayer;
    private TimerTask timerTask;
    private int duration;
    private long startLimit;
    /**
     * Holds one of the MEDIA_STATUS_* codes below and is changed only through setStatus, so the
     * listener sees every transition.
     */
    public int status = MEDIA_STATUS_ISNORMAL;
    public final static int MEDIA_STATUS_ISNORMAL = -1; //空闲
    public final static int MEDIA_STATUS_ISREADY = 0;//预备
    public final static int MEDIA_STATUS_ISPAUSE = 1;//暂停
    public final static int MEDIA_STATUS_ISSTART = 2;//开始播放
    public final static int MEDIA_STATUS_ISFINISH = 3;//完成
    public final static int MEDIA_STATUS_ISERROR = 4;//异常
    public final static int MEDIA_STATUS_ISSTOP = 5;//停止播放
    public final static int MEDIA_STATUS_ISREPETITION = 6;//重复播放
    /**
     * Last requested seek target in milliseconds; it is reapplied when a re-prepare auto-starts,
     * and is cleared on stop, error and source change.
     */
    private volatile long currentSeek;
    private Visualizer visualizer;
    public final float MEDIA_SPEED_0_5 = (float) 0.5;
    public final float MEDIA_SPEED_0_75 = (float) 0.75;
    public final float MEDIA_SPEED_1_0 = (float) 1.0;
    public final float MEDIA_SPEED_1_5 = (float) 1.5;
    public final float MEDIA_SPEED_2_0 = (float) 2.0;
    private float currentSpeed = MEDIA_SPEED_1_0;
    private boolean isOpenDataCapture; //是否监听波形输入
    private boolean isOpenRepetition; //是否开启重复播放
    Surface mSurface;
    public MediaPlayerHelperListener mListener;
    private MediaPlayVideoSizeChangeListener mediaPlayVideoSizeChangeListener;
    /**
     * Step used by backPlay and ffPlay: 15 000 ms.
     */
    private final int SEEK_TIME = 15 * 1000;
    /**
     * Polling period of the position timer, in milliseconds.
     */
    private final int SECONDS_TEMP = 100;
    /**
     * Set by a data-source change so that the next onPrepared only reports READY instead of
     * starting playback.
     */
    private boolean isChangeSource;
    /**
     * Becomes true when the player is first created, so a changeSilence call made before any
     * source is set unmutes the stream.
     */
    private boolean isSoundEnabled; //声音开关
    //确定视频的宽高来调整UI控件大小
    private MediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            if (mediaPlayVideoSizeChangeListener != null) {
                mediaPlayVideoSizeChangeListener.videoSizeChange(width, height);
            }
        }
    };
    /**
     * Returning false makes MediaPlayer also call onCompletion, so the status runs ERROR, then
     * STOP (after a reset, as stop is not allowed in the error state), then FINISH.
     */
    private MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            log("播放异常");
            setStatus(MEDIA_STATUS_ISERROR);
            stopTimer();
            resetMediaPlayer();
            currentSeek = 0;
            setStatus(MEDIA_STATUS_ISSTOP);
            return false;
        }
    };
    private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            log("音频播放完成");
            setStatus(MEDIA_STATUS_ISFINISH);
            stopTimer();
            if (isOpenDataCapture && visualizer != null) {
                visualizer.setEnabled(false);
            }
            if (mListener != null) mListener.audioPlayComplete();
        }
    };
    private MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // The duration is cached here and used as the upper bound by ffPlay and
            // setSeekToPosition.
            duration = mp.getDuration();
            Log.d("duration=", duration + "");
            if (isChangeSource) {
                isChangeSource = false;
                setStatus(MEDIA_STATUS_ISREADY);
                if (mListener != null) {
                    mListener.prepared(duration);
                }
            } else {

                if (mListener != null) {
                    mListener.prepared(duration);
                }
                // This branch runs when startAudio re-prepares after a stop, finish or error, so
                // playback resumes from the stored seek target.
                if (currentSeek != 0) {
                    mediaPlayer.seekTo((int) currentSeek);
                }
                // A non-zero speed set through PlaybackParams also starts playback, so start() is
                // only needed below API 24.
                if (isSpeedenble()) {
                    mp.setPlaybackParams(new PlaybackParams().setSpeed(currentSpeed));
                } else {
                    mp.start();
                }
                setStatus(MEDIA_STATUS_ISSTART);
                startTimer();
                if (isOpenDataCapture && visualizer != null) {
                    visualizer.setEnabled(true);
                }
            }
        }
    };
    private MediaPlayer.OnTimedTextListener onTimedTextListener = new MediaPlayer.OnTimedTextListener() {
        @Override
        public void onTimedText(MediaPlayer mp, TimedText text) {
            Log.d("计时器任务回调=", text.getText());
        }
    };
    private MediaPlayer.OnSeekCompleteListener onSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            Log.d("计时器任务回调=", "进度波动完成回调");
        }
    };

    public void setMediaPlayerDataSource(String currentMediaPlayerResource) {
        // Setting the same path again is ignored, so the prepared player and its position are
        // kept.
        if (TextUtils.equals(currentMediaPlayerResource, this.currentMediaPlayerResource)) {
            return;
        }
        this.currentMediaPlayerResource = currentMediaPlayerResource;
        isChangeSource = true;
        currentSeek = 0;
        initMediaPlayer();

    }

    public void setMediaPlayerDataSource(String currentMediaPlayerResource, boolean isAgainInit) {
        // With isAgainInit false, the check is skipped and even an unchanged path is reloaded from
        // position 0.
        if (isAgainInit && TextUtils.equals(currentMediaPlayerResource, this.currentMediaPlayerResource)) {
            return;
        }
        this.currentMediaPlayerResource = currentMediaPlayerResource;
        isChangeSource = true;
        currentSeek = 0;
        initMediaPlayer();

    }

    public String getCurrentMediaPlayerResource() {
        return currentMediaPlayerResource;
    }

    //初始化播放器资源
    private void initMediaPlayer() {
        // Listeners are attached once, on first creation. The Visualizer is also built only here,
        // so setOpenDataCapture has to be called before the first data source.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();

            mediaPlayer.setOnErrorListener(onErrorListener);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeChangedListener);
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            mediaPlayer.setOnPreparedListener(onPreparedListener);
            mediaPlayer.setOnTimedTextListener(onTimedTextListener);
            mediaPlayer.setOnSeekCompleteListener(onSeekCompleteListener);
            if (isOpenDataCapture) {
                initVisualizer();
            }
            isSoundEnabled = true;
        }
        stopTimer();
        // The player is reset first, because setDataSource is only accepted in the idle state,
        // whether the player is new, finished, stopped or playing.
        resetMediaPlayer();
        try {
            mediaPlayer.setDataSource(currentMediaPlayerResource);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (mSurface != null) {
                mediaPlayer.setSurface(mSurface);
            }
            // Preparation finishes in onPreparedListener; failures before that are logged,
            // and the status returns to MEDIA_STATUS_ISNORMAL.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            log("资源初始化异常");
            setStatus(MEDIA_STATUS_ISNORMAL);
        }

    }

    public void setMediaPlayVideoSizeChangeListener(Surface mSurface, MediaPlayVideoSizeChangeListener mediaPlayVideoSizeChangeListener) {
        this.mSurface = mSurface;
        this.mediaPlayVideoSizeChangeListener = mediaPlayVideoSizeChangeListener;
    }


    /**
     * 捕捉音频
     */
    private void initVisualizer() {

        if (visualizer != null) {
            visualizer.release();
            visualizer = null;
        }
        try {
            visualizer = new Visualizer(mediaPlayer.getAudioSessionId());
            int[] temp = visualizer.getCaptureSizeRange();
            // Takes the largest capture size the device supports, which is the second entry of the
            // range.
            visualizer.setCaptureSize(temp[1]);
            // Requests FFT data only (waveform false, fft true) at the maximum rate. If
            // construction fails, visualizer stays null, and every use checks for that.
            visualizer.setDataCaptureListener(onDataCaptureListener, Visualizer.getMaxCaptureRate(), false, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private Visualizer.OnDataCaptureListener onDataCaptureListener = new Visualizer.OnDataCaptureListener() {
        @Override
        public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
            // 波形数据不回调给监听者，只有FFT数据会回调
            for (int i = 0; i < bytes.length; i++) {
                Math.abs((byte) (bytes[i] + 128));
            }
            UIUtils.getDpFromDimen(R.dimen.dp_30);
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }

        @Override
        public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
            if (mListener != null)
                mListener.audioFFt(bytes);
        }
    };

    /**
     * Maps each byte to its magnitude in 0..127.
     */
    private static byte[] readyData(byte bytes[]) {
        byte[] bs = new byte[bytes.length];
        byte bytePlus;
        for (int i = 0; i < bytes.length; i++) {
            bytePlus = (byte) Math.abs((bytes[i]));
            // -128 取绝对值后仍为负数，按 127 处理
            if (bytePlus < 0) {
                bytePlus = 127;
            }
            bs[i] = bytePlus;
        }
        return bs;
    }

    private void startTimer() {

        // A new task is made on each start because a cancelled TimerTask cannot be scheduled
        // again; they all share one Timer.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The listener and player are copied to locals because release can null them while
                // the task runs on the Timer thread.
                MediaPlayerHelperListener listener = mListener;
                MediaPlayer player = mediaPlayer;
                if (listener != null && player != null) {
                    try {
                        // getCurrentPosition throws IllegalStateException if the player is reset
                        // or released between polls, so that case is caught.
                        listener.currentPosition(player.getCurrentPosition());
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        timer.schedule(timerTask, 0, SECONDS_TEMP);
    }

    private void stopTimer() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = null;
    }

    /**
     * Cancelling the Timer discards it for good; only release calls this.
     */
    private void releaseTimer() {
        if (timer != null)
            timer.cancel();
        timer = null;
    }

    private Timer timer = new Timer();

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    private void resetMediaPlayer() {
        if (mediaPlayer != null)
            mediaPlayer.reset();
    }

    /**
     * 开始播放音频
     */
    public void startAudio() {
        // NORMAL means no source has been prepared, or preparing failed, so there is nothing to
        // start.
        if (status == MEDIA_STATUS_ISSTART || status == MEDIA_STATUS_ISNORMAL) {
            return;
        }
        // Resumes a player that is already prepared, either paused or left at READY after a source
        // change.
        if (status == MEDIA_STATUS_ISPAUSE ||
                status == MEDIA_STATUS_ISREADY) {

            if (isSpeedenble()) {
                if (currentSpeed == MEDIA_SPEED_1_0) {
                    mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(MEDIA_SPEED_1_5));
                }
                mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(currentSpeed));
            } else {
                mediaPlayer.start();
            }

            setStatus(MEDIA_STATUS_ISSTART);
            startTimer();
            if (isOpenDataCapture && visualizer != null) {
                visualizer.setEnabled(true);
            }

            return;
        }
        // Reached from FINISH, STOP or ERROR: the same source is prepared again. Because
        // isChangeSource is false, onPrepared then starts playback by itself.
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            initMediaPlayer();
        }
    }

    /**
     * 暂停播放音频
     */
    public void pauseAudio() {
        log("暂停播放音频");
        if (status != MEDIA_STATUS_ISSTART) {
            return;
        }
        if (mediaPlayer == null) {
            return;
        }

        // On API 24 and above, a speed of 0 pauses playback while currentSpeed keeps the user's
        // speed for the next start.
        if (isSpeedenble()) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(0));
        } else {
            mediaPlayer.pause();
        }
        setStatus(MEDIA_STATUS_ISPAUSE);
        stopTimer();
        if (isOpenDataCapture && visualizer != null) {
            visualizer.setEnabled(false);
        }
    }

    /**
     * 停止播放音频
     */
    public void stopAudio() {
        log("停止播放音频");
        if (status == MEDIA_STATUS_ISNORMAL) {
            return;
        }
        if (mediaPlayer == null) {
            return;
        }
        // The player stays stopped and needs a new prepare, which startAudio does through
        // initMediaPlayer.
        mediaPlayer.stop();
        setStatus(MEDIA_STATUS_ISSTOP);
        stopTimer();
        currentSeek = 0;
        if (isOpenDataCapture && visualizer != null) {
            visualizer.setEnabled(false);
        }
    }

    /**
     * 后退播放
     */
    public void backPlay() {
        log("音频播放后退");
        if (status != MEDIA_STATUS_ISSTART &&
                status != MEDIA_STATUS_ISPAUSE) {
            return;
        }
        if (mediaPlayer == null) {
            return;
        }
        // Example: at 20 000 ms the target is 5 000. With startLimit 8 000 it becomes 8 000. From
        // 10 000 ms it would be -5 000 and is clamped to 0. A startLimit of 0 means no limit.
        int time = mediaPlayer.getCurrentPosition() - SEEK_TIME;
        if (time < startLimit && startLimit != 0) {
            time = (int) startLimit;
        }
        if (time < 0) {
            time = 0;
        }
        currentSeek = time;
        mediaPlayer.seekTo(time);
    }

    /**
     * 快进播放
     */
    public void ffPlay() {
        log("播放音频快进");
        if (status != MEDIA_STATUS_ISSTART &&
                status != MEDIA_STATUS_ISPAUSE) {
            return;
        }
        if (mediaPlayer == null) {
            return;
        }
        // Example: at 50 000 ms with a duration of 60 000, 65 000 is clamped to 60 000.
        int time = mediaPlayer.getCurrentPosition() + SEEK_TIME;
        if (time > duration) {
            time = duration;
        }
        currentSeek = time;
        mediaPlayer.seekTo(time);
    }

    /**
     * 改变播放倍速
     *
     * @param speed 新的倍速
     */
    public void changeSpeed(float speed) {
        // This equality check runs before the API check, so below API 24 a new speed is neither
        // stored nor applied.
        if (currentSpeed == speed) {
            return;
        }
        log("倍速改变：" + speed);
        if (!isSpeedenble()) {
            return;
        }
        // When not playing, the speed is only stored and is applied by the next startAudio or
        // auto-start in onPrepared.
        if (status != MEDIA_STATUS_ISSTART) {
            currentSpeed = speed;
        } else {
            PlaybackParams playbackParams = new PlaybackParams();
            playbackParams.setSpeed(speed);
            mediaPlayer.setPlaybackParams(playbackParams);
            // A speed of 0 pauses the player and is not kept, so the previous non-zero speed is
            // used on resume.
            if (speed != 0) {
                currentSpeed = speed;
            }
        }
    }

    private void log(String msg) {
        LogUtils.log(TAG, msg);
    }

    /**
     * The listener is cleared first so that teardown sends no further callbacks. The player is
     * reset, then released, and the timer and visualizer are stopped.
     */
    public void release() {
        mListener = null;
        resetMediaPlayer();
        releaseMediaPlayer();
        stopTimer();
        releaseTimer();
        if (visualizer != null) {
            visualizer.setEnabled(false);
            visualizer.release();
        }
    }

    public interface MediaPlayerHelperListener {

        void prepared(long duration);

        void audioPlayComplete();

        void currentPosition(long position);

        void audioFFt(byte[] bytes);

        void audioStatus(int status);
    }

    public interface MediaPlayVideoSizeChangeListener {
        void videoSizeChange(int videoWidth, int videoHeight);
    }

    public boolean isOpenDataCapture() {
        return isOpenDataCapture;
    }

    public void setOpenDataCapture(boolean openDataCapture) {
        isOpenDataCapture = openDataCapture;
    }

    public void setMediaPlayerHelperListener(MediaPlayerHelperListener mediaPlayCallbackLister) {
        this.mListener = mediaPlayCallbackLister;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Every status change is pushed to the listener on the calling thread.
     */
    private void setStatus(int status) {
        this.status = status;
        if (mListener != null) {
            mListener.audioStatus(status);
        }
    }


    public int getDuration() {
        return duration;
    }

    /**
     * True from API 24, because VERSION_CODES.M is API 23.
     */
    public boolean isSpeedenble() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public boolean isOpenRepetition() {
        return isOpenRepetition;
    }

    public void setOpenRepetition(boolean openRepetition) {
        isOpenRepetition = openRepetition;
    }

    public void setSeekToPosition(int position) {
        // Only positions within 0..duration are accepted; a position before the source is prepared
        // is rejected while duration is still 0.
        if (position < 0 || position > duration) {
            return;
        }
        if (mediaPlayer == null) {
            return;
        }
        currentSeek = position;
        boolean isStart = false;
        // From READY the player is started, moved and paused again, so it ends in PAUSE at the new
        // position and startAudio can resume from there.
        if (status == MEDIA_STATUS_ISREADY) {
            startAudio();
            isStart = true;
        }
        // Below API 26 a plain seek is issued; currentSeek is also applied on the next prepare.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mediaPlayer.seekTo((long) position, MediaPlayer.SEEK_CLOSEST);
        } else {
            mediaPlayer.seekTo(position);
        }
        if (isStart) {
            pauseAudio();
        }
    }

    public void setStartLimit(long startLimit) {
        this.startLimit = startLimit;
    }

    /**
     * 切换静音状态
     *
     * @return 切换后声音是否开启
     */
    public boolean changeSilence() {
        // This mutes or unmutes the STREAM_MUSIC stream through AudioManager, which affects every
        // app on that stream, not just this player.
        if (isSoundEnabled) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        } else {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        }
        isSoundEnabled = !isSoundEnabled;
        return isSoundEnabled;
    }

}
