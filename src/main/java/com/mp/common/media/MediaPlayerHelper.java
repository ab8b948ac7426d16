/*
 * Wraps an Android MediaPlayer for audio, optionally drawn to a Surface, and tracks its own
 * playback status, reporting it and other events to one MediaPlayerHelperListener.
 * setMediaPlayerDataSource stores a path and calls initMediaPlayer, which creates the player once,
 * resets it and prepares asynchronously. onPrepared then either marks READY for a new source or
 * resumes playback when the same source was prepared again. startAudio, pauseAudio, stopAudio, the
 * seeks and speed changes all check the status field first, and a 100 ms Timer task pushes
 * positions while playing. An optional Visualizer forwards FFT bytes, and release tears everything
 * down and ends the instance's use.
 */
package com.mp.common.media;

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

import com.mb.widget.R;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.DisplayUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 声音播放 可与添加组件结合使用
 */
public class MediaPlayerHelper {
    private final String TAG = MediaPlayerHelper.class.getSimpleName();
    private final boolean DEBUG = true;          // 开启打印
    public final static int MEDIA_STATUS_ISREADY = 0;
    public final static int MEDIA_STATUS_ISPAUSE = 1;
    public final static int MEDIA_STATUS_ISSTART = 2;
    public final static int MEDIA_STATUS_ISFINISH = 3;
    public final static int MEDIA_STATUS_ISERROR = 4;
    public final static int MEDIA_STATUS_ISSTOP = 5;
    public final static int MEDIA_STATUS_ISREPETITION = 6;       // 重新播放
    public final static int MEDIA_STATUS_ISNORMAL = -1;          // 播放器未开启

    /**
     * Written through setStatus, which also notifies the listener; every public action below
     * branches on this value.
     */
    public  int status = MEDIA_STATUS_ISNORMAL;             // 默认状态 -1 MediaPlayer 未创建状态
    public  final float MEDIA_SPEED_0_5 =  0.5f;            // 变速1
    public  final float MEDIA_SPEED_0_75 =  0.75f;          // 变速2
    public  final float MEDIA_SPEED_1_0 = 1.0f;             // 变速3
    public  final float MEDIA_SPEED_1_5 = 1.5f;             // 变速4
    public  final float MEDIA_SPEED_2_0 = 2.0f;             // 变速5
    private float currentSpeed = MEDIA_SPEED_1_0;           // 默认倍速
    /**
     * Set when a new path is loaded; onPrepared uses it to stop at READY instead of auto-resuming,
     * then clears it.
     */
    private boolean isChangeSource;
    /**
     * Step in milliseconds for backPlay and ffPlay, i.e. 15 seconds.
     */
    private final int SEEK_TIME = 15*1000;
    // MediaPlayer
    private MediaPlayer mediaPlayer;
    private String currentMediaPlayerResource;                  // 当前播放的资源
    /**
     * Last requested position in ms; zeroed on a new source or on stop, and sought to again when
     * the same source is prepared again.
     */
    private volatile long currentSeek;                          // 当前播放时间
    private boolean isOpenDataCapture;
    private boolean isSoundEnabled;                             // 是否开启声音
    private boolean isOpenRepetition;                           // 是否开启复读模式
    private int duration;                                       // 资源时长
    /**
     * Lowest position backPlay may reach, in ms; 0 means no limit.
     */
    private long startLimit;                                    // 后退时的起始限制
    // 可视化
    private Visualizer visualizer;                              // 波动

    private final AudioManager audioManager;                    // 音频管理器

    /**
     * 设置音频数据源
     *
     * @param audioFilePath
     */
    public void setMediaPlayerDataSource(String audioFilePath) {
        // TextUtils.equals treats two nulls as equal, so repeating the current path, null
        // included, is ignored and playback continues.
        if(TextUtils.equals(audioFilePath, currentMediaPlayerResource)){
            return;
        }
        this.currentMediaPlayerResource = audioFilePath;
        isChangeSource = true;
        currentSeek = 0;
        initMediaPlayer();
    }

    /**
     * Same as the one-argument form, but with checkFinish false the same path is loaded again from
     * the start.
     */
    public void setMediaPlayerDataSource(String audioFilePath, boolean checkFinish) {
        if(checkFinish && TextUtils.equals(audioFilePath, currentMediaPlayerResource)){
            return;
        }

        this.currentMediaPlayerResource = audioFilePath;
        isChangeSource = true;
        currentSeek = 0;
        initMediaPlayer();
    }

    public String getCurrentMediaPlayerResource() {
        return currentMediaPlayerResource;
    }

    /**
     * MediaPlayer初始化
     * <p>
     * mediaPlayer未开启调用开启
     */
    private void initMediaPlayer() {
        // The player and its listeners are created only once, and later sources reuse it. The
        // visualizer is attached only here, so setOpenDataCapture must be called before the first
        // source is set.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(onErrorListener);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeChangedListener);
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            mediaPlayer.setOnPreparedListener(onPreparedListener);
            mediaPlayer.setOnTimedTextListener(onTimedTextListener);
            mediaPlayer.setOnSeekCompleteListener(onSeekCompleteListener);

            if (isOpenDataCapture) {
                initVisualizer();            // 启动波动
            }

            isSoundEnabled = true;          // 默认允许客户端的请求（播放声音）
        }
        // The progress task is stopped and the player reset to idle, which setDataSource requires
        // on a player that already held a source.
        stopTimer();
        resetMediaPlayer();
        try {
            mediaPlayer.setDataSource(this.currentMediaPlayerResource);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (mSurface != null) {
                mediaPlayer.setSurface(mSurface);
            }
            // Status is not changed here; onPreparedListener sets it once loading finishes.
            mediaPlayer.prepareAsync();                  // 准备
        } catch (Exception e) {
            // A failing setDataSource is logged and status returns to NORMAL (nothing prepared).
            e.printStackTrace();
            if (DEBUG) log("资源初始化异常");
            setStatus(MEDIA_STATUS_ISNORMAL);
        }
    }

    Surface mSurface;
    private MediaPlayVideoSizeChangeListener mediaPlayVideoSizeChangeListener;

    /**
     * The surface is applied only in initMediaPlayer, so it must be set before a source is loaded
     * for video to show.
     */
    public void setMediaPlayVideoSizeChangeListener(Surface surface, MediaPlayVideoSizeChangeListener listener) {
        this.mSurface = surface;
        this.mediaPlayVideoSizeChangeListener = listener;
    }

    public interface MediaPlayVideoSizeChangeListener {
        void videoSizeChange(int width, int height);
    }

    private MediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
            if (mediaPlayVideoSizeChangeListener != null) {
                mediaPlayVideoSizeChangeListener.videoSizeChange(width, height);
            }
        }
    };

    /**
     * 打开音频可视化
     */
    private void initVisualizer() {
        // Any earlier visualizer is released first, so two never hold the same session.
        if (visualizer != null) {
            visualizer.release();
            visualizer = null;
        }
        try {
            // Attaches to the player's audio session. The constructor can throw, for example
            // without the RECORD_AUDIO permission; the catch then leaves visualizer null, which
            // every later enable call checks.
            visualizer = new Visualizer(mediaPlayer.getAudioSessionId());

            // 设置获取频谱的大小为支持的上限
            visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
            // The last two flags request FFT but not waveform capture, so only onFftDataCapture is
            // called, at the highest rate the device allows.
            visualizer.setDataCaptureListener(
                    onDataCaptureListener,
                    Visualizer.getMaxCaptureRate(),
                    false,
                    true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Timer timer = new Timer();
    private TimerTask timerTask;

    /**
     * 启动timer 定时任务
     */
    private void startTimer() {
        // Runs on the Timer's own background thread, so currentPosition reaches the listener off
        // the main thread. Fields are copied to locals so a release between the check and the call
        // cannot null them mid-use, and a player in a wrong state throws IllegalStateException,
        // which is caught.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                MediaPlayerHelperListener listener = mListener;
                MediaPlayer player = mediaPlayer;
                if (listener != null && player != null) {
                    try {
                        listener.currentPosition(player.getCurrentPosition());
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // The first report is immediate, then one follows every SECONDS_TEMP (100) ms.
        timer.schedule(timerTask, 0, SECONDS_TEMP);
    }

    private final int SECONDS_TEMP = 100;

    /**
     * 关闭timer 定时任务
     */
    private void stopTimer() {
        // Cancels only the task; the Timer thread stays for the next startTimer.
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = null;
    }

    /**
     * 释放timer
     */
    private void releaseTimer() {
        // Ends the Timer thread for good; after this startTimer cannot schedule again, so this
        // belongs only in release.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    /**
     * 释放 mediaPlayer
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    /**
     * 重置 mediaPlayer
     */
    private void resetMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    /**
     * 播放音频
     */
    public void startAudio() {
        // READY and PAUSE start playback, and START and NORMAL do nothing. FINISH, STOP, ERROR and
        // any other value prepare the same source again, after which onPrepared seeks to
        // currentSeek and starts.
        switch (status) {
            case MEDIA_STATUS_ISREADY:
            case MEDIA_STATUS_ISPAUSE:
                // From API 24 a non-zero PlaybackParams speed both sets the rate and starts
                // playback, so start() is not called. A speed of 1.0 is first set as 1.5 and then
                // as 1.0.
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
                if (isOpenDataCapture) {
                    if (visualizer != null) {
                        visualizer.setEnabled(true);
                    }
                }
                break;
            case MEDIA_STATUS_ISSTART:
            case MEDIA_STATUS_ISNORMAL:
                break;
            default:
                if (mediaPlayer != null && mediaPlayer.isPlaying()) return;
                initMediaPlayer();
                break;

        }
    }

    /**
     * 暂停播放音频
     */
    public void pauseAudio() {
        if (DEBUG) log("暂停播放音频");
        // Only a playing helper can pause. On API 24+ speed 0 pauses the player while the saved
        // currentSpeed is kept for the next start.
        if (status != MEDIA_STATUS_ISSTART) {
            return;
        }
        if (mediaPlayer == null) {
            return;
        }
        if (isSpeedenble()) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(0));
        } else {
            mediaPlayer.pause();
        }
        setStatus(MEDIA_STATUS_ISPAUSE);
        stopTimer();                       // 释放定时任务
        if (isOpenDataCapture) {
            if (visualizer != null) {
                visualizer.setEnabled(false);
            }
        }
    }

    /**
     * 停止播放
     */
    public void stopAudio() {
        if (DEBUG) log("停止播放音频");
        // Any state with a created player can stop. MediaPlayer.stop leaves the player needing a
        // new prepare, which the default branch of startAudio provides.
        if (status == MEDIA_STATUS_ISNORMAL) {
            return;
        }
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.stop();
        setStatus(MEDIA_STATUS_ISSTOP);
        stopTimer();                         // 关闭定时任务
        currentSeek = 0;
        if (isOpenDataCapture) {
            if (visualizer != null) {
                visualizer.setEnabled(false);
            }
        }
    }

    /**
     * 回退当前播放音频
     */
    public void backPlay() {
        if (DEBUG) log("音频播放后退");
        if (status != MEDIA_STATUS_ISSTART && status != MEDIA_STATUS_ISPAUSE) {
            return;
        }
        if (mediaPlayer == null) {
            return;
        }
        // Example: at 40000 ms the target is 25000; with startLimit 30000 it becomes 30000; at
        // 10000 ms with no limit, -5000 is raised to 0. The target is kept in currentSeek for a
        // later prepare.
        int i = mediaPlayer.getCurrentPosition() - SEEK_TIME;
        if(i<startLimit && startLimit != 0){
            i = (int) startLimit;
        }
        if (i < 0) {
            i = 0;
        }
        this.currentSeek = i;
        mediaPlayer.seekTo(i);
    }

    /**
     * 快进当前播放音频
     */
    public void ffPlay() {
        if (DEBUG) log("播放音频快进");
        if (status != MEDIA_STATUS_ISSTART && status != MEDIA_STATUS_ISPAUSE) {
            return;
        }
        if (mediaPlayer == null) {
            return;
        }
        // Example: at 50000 ms in a 60000 ms file, 65000 is capped to 60000.
        int i = mediaPlayer.getCurrentPosition() + SEEK_TIME;
        if (i > duration) {                             // 进行播放音频截取
            i = duration;
        }
        this.currentSeek = i;
        mediaPlayer.seekTo(i);
    }


    /**
     * 音频播放倍速
     *
     * @param speed
     */
    public void changeSpeed(float speed) {
        // Repeating the current speed is ignored.
        if (currentSpeed == speed) {
            return;
        }
        if (DEBUG) log("倍速改变：" + speed);
        // Only on API 24+. While playing, the new speed applies at once and is kept unless it is
        // 0, which pauses the player without changing status; in other states it is only stored.
        // Example: changeSpeed(2.0f) while paused sets currentSpeed to 2.0, which startAudio then
        // uses. Older devices ignore speed changes.
        if (isSpeedenble()) {
            if (status == MEDIA_STATUS_ISSTART) {         // 播放状态
                PlaybackParams playbackParams = new PlaybackParams();
                playbackParams.setSpeed(speed);
                mediaPlayer.setPlaybackParams(playbackParams);
                if (speed != 0.0f) {
                    currentSpeed = speed;
                }
            } else {
                currentSpeed = speed;
            }
        }
    }

    /**
     * MediaPlayer 出错回调
     */
    private MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if (DEBUG) log("播放异常");
            // Status goes to ERROR, the player is reset to idle (stop is not allowed in the error
            // state) and STOP is set; returning false also makes MediaPlayer call onCompletion,
            // which sets FINISH.
            setStatus(MEDIA_STATUS_ISERROR);
            stopTimer();
            resetMediaPlayer();
            currentSeek = 0;
            setStatus(MEDIA_STATUS_ISSTOP);
            return false;
        }
    };
    /**
     * MediaPlayer 完成回调
     */
    private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (DEBUG) log("音频播放完成");
            // FINISH lets the default branch of startAudio prepare the same source again and
            // replay it.
            setStatus(MEDIA_STATUS_ISFINISH);
            stopTimer();
            if (isOpenDataCapture) {
                if (visualizer != null) {
                    visualizer.setEnabled(false);
                }
            }
            if (mListener != null) {
                mListener.audioPlayComplete();
            }
        }
    };
    /**
     * MediaPlayer 准备回调
     */
    private MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // duration feeds the range checks of ffPlay and setSeekToPosition.
            duration = mp.getDuration();                 // 时长
            Log.d("duration=", "" + duration);
            // A new source stops at READY and waits for startAudio. The same source prepared again
            // after finish, stop or error seeks back to currentSeek when it is non-zero and plays
            // at currentSpeed.
            if (isChangeSource) {
                isChangeSource = false;
                setStatus(MEDIA_STATUS_ISREADY);          // 资源初始化完成
                if (mListener != null) {
                    mListener.prepared(duration);
                }
            } else {
                if (mListener != null) {
                    mListener.prepared(duration);
                }
                if(currentSeek != 0){
                    mediaPlayer.seekTo((int)currentSeek);
                }
                if (isSpeedenble()) {
                    mp.setPlaybackParams(new PlaybackParams().setSpeed(currentSpeed));
                } else {
                    mp.start();
                }
                setStatus(MEDIA_STATUS_ISSTART);
                startTimer();
                if (isOpenDataCapture) {
                    if (visualizer != null) {
                        visualizer.setEnabled(true);
                    }
                }
            }
        }
    };
    /**
     * MediaPlayer 时间回调
     */
    private MediaPlayer.OnTimedTextListener onTimedTextListener = new MediaPlayer.OnTimedTextListener() {
        @Override
        public void onTimedText(MediaPlayer mp, TimedText text) {
            Log.d("计时器任务回调=", text.getText());
        }
    };
    /**
     * MediaPlayer seek 调整波动
     */
    private MediaPlayer.OnSeekCompleteListener onSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            Log.d("计时器任务回调=", "进度波动完成回调");
        }
    };
    /**
     * MediaPlayer 音频波动
     */
    private Visualizer.OnDataCaptureListener onDataCaptureListener = new Visualizer.OnDataCaptureListener() {
        @Override
        public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int i) {
            // Not reached while capture is set up for FFT only; it would pass the raw waveform
            // bytes to audioVoice.
            int v = 0;

            // 将 bytes 中的数据累加

            for (byte aByte : bytes) {
                v += Math.abs((byte) (aByte + 128));

            }
            int dp2px = DisplayUtil.px2dp(R.dimen.dp_30);
            int length = bytes.length;
            int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            if (mListener != null) {
                mListener.audioVoice(bytes);
            }
        }

        @Override
        public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int i) {
            // The listener receives the raw FFT bytes, not the magnitudes from readyData.
            byte[] magnitudes = readyData(bytes);
            int v = 0;
            // 将 bytes 中的数据累加求平均值
            for (byte aByte : magnitudes) {
                v += aByte;
            }
            // 得到波动平均值
            v = (v / bytes.length);
            if (mListener != null) {
                mListener.audioFFt(bytes);
            }
        }
    };

    /**
     * 取每个数据的绝对值，溢出时取 127
     */
    private static byte[] readyData(byte[] fft) {
        // Example: -5 becomes 5; -128 has an abs of 128, which casts back to -128, so it is
        // replaced by 127.
        byte[] newData = new byte[fft.length];
        for (int i = 0; i < fft.length; i++) {
            byte abs = (byte) Math.abs(fft[i]);
            if (abs < 0) {
                abs = Byte.MAX_VALUE;
            }
            newData[i] = abs;
        }
        return newData;
    }

    public boolean isOpenDataCapture() {
        return isOpenDataCapture;
    }

    public void setOpenDataCapture(boolean openDataCapture) {
        isOpenDataCapture = openDataCapture;
    }

    /**
     * Callbacks arrive on different threads: currentPosition on the Timer thread, the others on
     * the thread that delivers MediaPlayer callbacks or on the caller's thread through setStatus.
     */
    public interface MediaPlayerHelperListener {
        void audioPlayComplete();

        void audioVoice(byte[] data);

        void audioFFt(byte[] data);

        void audioStatus(int status);

        void currentPosition(long position);

        void prepared(long duration);
    }

    public void setMediaPlayerHelperListener(MediaPlayerHelperListener listener) {
        this.mListener = listener;
    }

    public MediaPlayerHelperListener mListener;      // 播放回调

    public MediaPlayerHelper() {
        audioManager = (AudioManager) AppUtils.getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 播放状态
     *  -1 MediaPlayer 未创建状态
     *  0 可以播放
     *  1 暂停
     *  2 开始
     *  3 播放完成
     *  4 播放异常
     *  5 停止
     *  6 重新播放
     */
    public int getStatus() {
        return status;
    }

    /**
     * The listener hears each change synchronously on the calling thread, including the two
     * back-to-back changes in onError.
     */
    private void setStatus(int status) {
        this.status = status;
        if (mListener != null) {
            mListener.audioStatus(status);
        }
    }

    private void log(String text) {
        Log.e("LOGTAG:::", "MediaPlayerHelper.log: " + text);
    }

    public void release() {
        // The listener is cleared first so teardown raises no callbacks. The timer thread is ended
        // too, so this instance cannot play again afterwards.
        this.mListener = null;
        this.resetMediaPlayer();
        this.releaseMediaPlayer();
        this.stopTimer();
        this.releaseTimer();
        if (visualizer != null) {
            visualizer.setEnabled(false);
            visualizer.release();
        }
    }

    /**
     * 可用的时长
     *
     * @return
     */
    public int getDuration() {
        return this.duration;
    }

    /**
     * 是否可以变速
     *
     * @return
     */
    public boolean isSpeedenble() {
        // True from API 24 (N) on; below that, play and pause use start() and pause(), and speed
        // changes are ignored.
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

    /**
     * 播放指定进度
     * position
     */
    public void setSeekToPosition(int position) {
        // Before preparation duration is 0, so only position 0 passes this range check.
        if (position < 0 || position > duration) {
            return;
        }
        if (mediaPlayer == null) {
            return;
        }
        currentSeek = position;
        boolean pause = false;
        // From READY, playback starts briefly so the seek applies, then pauses again below.
        if (status == MEDIA_STATUS_ISREADY) {

            startAudio();                       // 续播
            pause = true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {                       // seekTo(long, int) 需要安卓8及以上
            // SEEK_CLOSEST goes to the frame nearest the time, not only to a sync frame.
            mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
        } else {
            mediaPlayer.seekTo(position);
        }

        if (pause) {
            Log.e("LOGTAG:::", "MediaPlayerHelper.setSeekToPosition: ");
            pauseAudio();                       // 暂停，不过会播更新进度
        }
    }

    public void setStartLimit(long start) {
        this.startLimit = start;
    }

    /**
     * Toggles the system mute of the whole music stream, not just this player. Example: with
     * isSoundEnabled true it mutes and returns false, and the next call unmutes and returns true.
     * isSoundEnabled is set true only when the player is first created.
     */
    public boolean changeSilence() {
        if (isSoundEnabled) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        }else{
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        }
        isSoundEnabled = !isSoundEnabled;
        return isSoundEnabled;
    }
}
