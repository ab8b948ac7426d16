/*
 * Drives a screen that plays a video, lets the user pick a time range and extracts that range to
 * an MP3 with FFmpeg. A MediaPlayerHelper is built once the SurfaceView's surface exists; its
 * callbacks (prepared, currentPosition, audioPlayComplete) keep cutStart and cutEnd in force
 * during playback and push state into the binding's VideoAudioViewBean. startFfmpeg runs one of
 * two paths: a direct extraction when the whole video is selected, or a cut into a temp file
 * followed by extraction. Both paths report to VideoAudioVMListener, with progress split into two
 * halves of 0–100.
 */
package com.lb.recordIdentify.app.video.vm;

import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.vm.BaseViewModel;
import com.lb.recordIdentify.audio.AudioUtil;
import com.mp.common.media.MediaPlayerHelper;
import com.lb.recordIdentify.databinding.ActivityVideoAudioBinding;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.mp.common.utils.DateUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.recordIdentify.util.Utils;

public class VideoAudioVMNew  extends BaseViewModel implements MediaPlayerHelper.MediaPlayerHelperListener{
    private ActivityVideoAudioBinding binding;
    private MediaPlayerHelper mediaPlayerHelper;
    /**
     * Selection bounds in the player's time units, taken as fractions of getDuration(); prepared()
     * sets them to 0 and the full duration.
     */
    private int cutStart = 0, cutEnd = 0;
    private boolean isPerpared = false;
    private VideoAudioVMListener listener;
    private String videoPath;

    public void setListener(VideoAudioVMListener listener) {
        this.listener = listener;
    }

    public VideoAudioVMNew(ActivityVideoAudioBinding binding) {
        this.binding = binding;
    }


    /**
     * The player is only created in surfaceCreated, because it needs a live Surface; each time the
     * surface is re-created the helper is rebuilt for the same path.
     */
    public void setSurfaceCreateCallback(String filePath, SurfaceView surfaceView) {
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                initMediaPlayHelper(filePath, holder.getSurface());
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {

            }
        });
    }

    /**
     * Does nothing for a null surface or empty path. Any earlier helper is released before a new
     * one is built, so only one player ever holds the surface.
     */
    private void initMediaPlayHelper(String videoPath, Surface surface) {
        if (surface == null || TextUtils.isEmpty(videoPath)) {
            return;
        }
        this.videoPath = videoPath;
        if (mediaPlayerHelper != null) {
            mediaPlayerHelper.release();
        }
        mediaPlayerHelper = new MediaPlayerHelper();
        // The size listener resizes the SurfaceView to the video's aspect ratio whenever the
        // player reports video dimensions.
        mediaPlayerHelper.setMediaPlayVideoSizeChangeListener(surface, new MediaPlayerHelper.MediaPlayVideoSizeChangeListener() {
            @Override
            public void videoSizeChange(int width, int height) {
                changeVideoSize(width, height);
            }
        });
        mediaPlayerHelper.setMediaPlayerHelperListener(this);
        mediaPlayerHelper.setMediaPlayerDataSource(this.videoPath);
    }

    /**
     * 修改播放器大小
     * @param videoWidth
     * @param videoHeight
     */
    public void changeVideoSize(int videoWidth, int videoHeight) {
        //根据视频尺寸去计算->视频可以在sufaceView中放大的最大倍数。
        int viewWidth = binding.surfaceView.getWidth();
        int viewHeight = binding.surfaceView.getHeight();
        float max;
        // Dividing by the largest ratio makes the longer side fit the view. Example in portrait:
        // video 400x300 in an 800x400 view gives max(0.5, 0.75) = 0.75, so the size becomes
        // ceil(533.3) = 534 by 300 / 0.75 = 400.
        if (Utils.getContext().getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) {
            //竖屏模式下按视频宽度计算放大倍数值
            max = Math.max((float) videoWidth / (float) viewWidth, (float) videoHeight / (float) viewHeight);
        } else {
            //横屏模式下按视频高度计算放大倍数值
            max = Math.max(((float) videoWidth / (float) viewHeight), (float) videoHeight / (float) viewWidth);
        }
        //视频宽高分别/最大倍数值 计算出放大后的视频尺寸
        int scaledWidth = (int) Math.ceil((float) videoWidth / max);
        int scaledHeight = (int) Math.ceil((float) videoHeight / max);
        //无法直接设置视频尺寸，将计算出的视频尺寸设置到surfaceView，让视频自动填充。
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.surfaceView.getLayoutParams();
        layoutParams.height = scaledHeight;
        layoutParams.width = scaledWidth;
        binding.surfaceView.setLayoutParams(layoutParams);
    }

    /**
     * 开始播放
     */
    public void startVideo(){
        if (mediaPlayerHelper != null) {
            // Seeking first means every start plays from the selection start, not from where the
            // last pause left off.
            mediaPlayerHelper.setSeekToPosition(cutStart);
            mediaPlayerHelper.startAudio();
            binding.getViewBean().getActionImgId().set(R.drawable.pause_record_cp);
        }
    }

    /**
     * 暂停
     */
    public void pauseVideo(){
        if (mediaPlayerHelper.getStatus() == 2) {
            mediaPlayerHelper.pauseAudio();
        }
        binding.getViewBean().getActionImgId().set(R.drawable.start_record_cp);
    }

    /**
     * 开始或暂停
     */
    public void videoAction(){
        if (mediaPlayerHelper != null) {
            // A status of 2 takes the pause branch; any other status starts playback. Afterwards
            // the controls are shown again for three seconds.
            if (mediaPlayerHelper.getStatus() == 2) {
                mediaPlayerHelper.pauseAudio();
                binding.getViewBean().getActionImgId().set(R.drawable.start_record_cp);
            } else {
                mediaPlayerHelper.startAudio();
                binding.getViewBean().getActionImgId().set(R.drawable.pause_record_cp);
            }
            refreshVideoActionView();
        }
    }

    /**
     * 设置结束时间
     *
     * @param p
     */
    public void setCutEnd(float p) {
        if(mediaPlayerHelper == null){
            return;
        }
        // p is the slider position as a fraction of the duration: p = 0.25 on a 200000 duration
        // gives cutEnd = 50000. The label shows cutEnd - cutStart, so it goes negative if the end
        // is dragged before the start.
        cutEnd = (int) (p * mediaPlayerHelper.getDuration());
        binding.getViewBean().getSelectTime().set("已选取：" + DateUtils.getTimes2(cutEnd - cutStart));
    }

    /**
     * 开始时间
     */
    public void setCutStart(float p) {
        if(mediaPlayerHelper == null){
            return;
        }
        cutStart = (int) (p * mediaPlayerHelper.getDuration());
        binding.getViewBean().getSelectTime().set("已选取：" + DateUtils.getTimes2(cutEnd - cutStart));
    }

    public int getCutStart(){
        return cutStart;
    }
    public int getCutEnd(){
        return cutEnd;
    }
    public String getVideoPath(){
        return videoPath;
    }

    /**
     * 音频裁剪
     */
    public void startFfmpeg() {
        // Playback is paused before the conversion, and the listener is told it has started before
        // either branch runs.
        pauseVideo();
        if(listener != null){
            listener.startFfmpeg();
        }
        // The cut is skipped only when the range spans exactly 0 to the full duration, which is
        // the default that prepared() sets.
        if (cutStart == 0 && cutEnd == mediaPlayerHelper.getDuration()) {
            videoToAudio(videoPath);
        } else {
            //先裁剪视频
            String[] extension = videoPath.split("\\.");
            if(extension.length < 2){
                if(listener != null){
                    listener.ffmpegFinish(true,null);
                }
                return;
            }
            String temp = AudioUtil.getCachePcmFilePath() + "/temp." + extension[extension.length - 1];
            //视频裁剪
            FFmpegHelper.getInstance().cutAudio(videoPath, temp, DateUtils.getTimes(cutStart), DateUtils.getTimes(cutEnd - cutStart), new FFmpegHelperListener() {
                @Override
                public void ffmpegStart() {

                }

                @Override
                public void ffmpegSuccess(String filepath) {
                    // The trimmed temp file, not the original video, becomes the input for
                    // extraction.
                    videoToAudio(filepath);
                }

                @Override
                public void ffmpegError(String error) {
                    if(listener != null){
                        listener.ffmpegFinish(true,null);
                    }
                }

                @Override
                public void ffmpegProgress(int progress) {
                    if(listener != null){
                        // The cut fills the first half of the bar: progress = 60 reports 30.
                        listener.ffmpegLoading((int)(0.5*progress));
                    }
                }
            });
        }
    }

    private void videoToAudio(String filepath) {
        if(listener != null) {
            // Marks the midpoint, so on the direct path the bar jumps to 50 before extraction
            // reports anything.
            listener.ffmpegLoading(50);
        }
        // The name is built from the current time, so each extraction writes a new file rather
        // than overwriting an earlier one.
        String fileName = "抽取"+DateUtils.getFileNameTime(System.currentTimeMillis())+".mp3";
        String filePath = AudioUtil.getAudioFilePath() + "/" + fileName;
        //抽取bgm
        FFmpegHelper.getInstance().videoToMp3(filepath, filePath, new FFmpegHelperListener() {
            @Override
            public void ffmpegStart() {
            }

            @Override
            public void ffmpegSuccess(String outPath) {
                // Stores the new MP3 with its size read from disk and cutEnd - cutStart as its
                // length; the finish flag false carries that entity, while every failure passes
                // true and null.
                AudioFileEntity file = AudioUtil.saveNewAudioFile(fileName, false, 5, null, FileSizeUtil.getFileSize(outPath), cutEnd-cutStart);
                if(listener != null){
                    listener.ffmpegFinish(false,file);
                }
            }

            @Override
            public void ffmpegError(String error) {
                if(listener != null){
                    listener.ffmpegFinish(true,null);
                }
            }

            @Override
            public void ffmpegProgress(int progress) {
                if(listener != null) {
                    // Extraction fills the second half: progress = 60 reports 80.
                    listener.ffmpegLoading((int) (50 + 0.5 * progress));
                }
            }
        });
    }

    /**
     * 3秒隐藏播放视图
     */
    public void refreshVideoActionView() {
        // Cancelling the pending hide first restarts the 3000 ms timer on each call instead of
        // letting an older one hide the controls early.
        Utils.removeCallbacks(hideAction);
        binding.getViewBean().getIsActionShow().set(true);
        Utils.postDelayed(hideAction, 3000);
    }
    private Runnable hideAction = new Runnable() {
        @Override
        public void run() {
            binding.getViewBean().getIsActionShow().set(false);
        }
    };


    @RequiresApi(api = Build.VERSION_CODES.O)
    public void reset(){
        if(mediaPlayerHelper != null){
            // Only the start is reset; cutEnd keeps its value. startVideo seeks to the new start
            // and plays, and pauseVideo stops it at once, leaving the player paused at 0 with the
            // pause icon shown.
            cutStart = 0;
            mediaPlayerHelper.setSeekToPosition(0);
            startVideo();
            pauseVideo();
            binding.wfc.resetPlayback();
        }
    }

    /**
     * 播放器实现
     *
     * @param duration
     */
    @Override
    public void prepared(long duration) {
        // Runs once the media is ready: the selection covers the whole video, the prepared flag is
        // set, and playback starts automatically from 0.
        binding.getViewBean().getPlayerPosition().set(0);
        binding.getViewBean().getVideoTime().set(duration);
        //默认情况下
        cutStart = 0;
        cutEnd = (int) duration;
        binding.getViewBean().getSelectTime().set("已选取：" + DateUtils.getTimes2(cutEnd - cutStart));
        isPerpared = true;
        binding.getViewBean().getActionImgId().set(R.drawable.start_record_cp);
        refreshVideoActionView();
        startVideo();
    }

    @Override
    public void currentPosition(long position) {
        binding.getViewBean().getPlayerPosition().set(position);
        // The waveform takes position as a fraction of the duration, e.g. 30000 of 120000 gives
        // 0.25.
        binding.wfc.setPlayerPosition(((float) position) / mediaPlayerHelper.getDuration());
        //播放到裁剪结尾时暂停
        if (position >= cutEnd) {
            mediaPlayerHelper.pauseAudio();
            mediaPlayerHelper.setSeekToPosition(cutStart);//回到裁剪起点
            binding.getViewBean().getActionImgId().set(R.drawable.start_record_cp);
        }
    }

    @Override
    public void audioVoice(byte[] data) {
    }


    @Override
    public void audioFFt(byte[] data) {

    }

    @Override
    public void audioPlayComplete() {
        if(mediaPlayerHelper != null){
            // Rewinds to the selection start so the next start plays the chosen range again; the
            // waveform cursor goes back to 0.
            mediaPlayerHelper.setSeekToPosition(cutStart);//播放结束返回裁剪起点
        }
        binding.getViewBean().getActionImgId().set(R.drawable.start_record_cp);
        binding.wfc.setPlayerPosition(0f);
    }

    @Override
    public void audioStatus(int status) {

    }

    public boolean isPerpared() {
        return isPerpared;
    }

    private void releasePlayer() {
        if(mediaPlayerHelper != null){
            mediaPlayerHelper.release();
        }
        // Clearing the listener means later FFmpeg callbacks find it null and report nothing.
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback is removed before hideAction is nulled so no queued run can touch the
        // binding after destruction.
        Utils.removeCallbacks(hideAction);
        hideAction = null;
        releasePlayer();
    }
}
