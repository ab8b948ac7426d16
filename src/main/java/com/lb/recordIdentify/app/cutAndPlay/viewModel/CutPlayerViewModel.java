/*
 * Runs a cut-and-play screen for an audio file passed in Activity intent extras. The constructor
 * parses an AudioFileEntity from JSON, fills the bound CutPlayViewBean, and points a
 * MediaPlayerHelper at the file in the app audio directory. Player callbacks update the bean's
 * observable position, duration and play/pause icon and the seek bar, and they pause and rewind
 * once playback reaches the cut end. startCut hands the bean's cut start and length to FFmpeg; on
 * success saveCutFile stores the new file, first deleting the source when it came from recording.
 * The listener must be the Activity itself, because it is cast to one.
 */
package com.lb.recordIdentify.app.cutAndPlay.viewModel;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.cutAndPlay.event.CutPlayerViewModelListener;
import com.lb.recordIdentify.app.cutAndPlay.model.CutPlayViewBean;
import com.lb.recordIdentify.audio.AudioUtil;
import com.mp.common.media.MediaPlayerHelper;
import com.lb.recordIdentify.databinding.ActivityCutPlayerBinding;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.lb.recordIdentify.json.JsonHelper;
import com.mp.common.utils.DateUtils;
import com.caldedor.tool.utils.FileSizeUtil;

public class CutPlayerViewModel implements MediaPlayerHelper.MediaPlayerHelperListener {
    private final String TAG = CutPlayerViewModel.class.getSimpleName();
    /**
     * As a constant true, this lets log() write every message to logcat.
     */
    private final boolean DEBUG = true;
    ActivityCutPlayerBinding binding;
    private Activity activity;
    private CutPlayViewBean viewBean;
    private CutPlayerViewModelListener listener;
    private MediaPlayerHelper mediaPlayerHelper;
    //音频裁剪开始时的状态
    private int cutStartType;
    private AudioFileEntity audioFileEntity;
    /**
     * The extension including its leading dot, so "a.mp3" gives ".mp3". It is set only when an
     * entity was parsed.
     */
    private String fileType;
    /**
     * True from FFmpeg's start callback until the save completes or an error is reported.
     */
    private boolean isCuting;
    private boolean isRecorded;//是否是录音页面转过来的

    public CutPlayerViewModel(ActivityCutPlayerBinding binding, CutPlayViewBean viewBean,
                              CutPlayerViewModelListener listener) {
        this.binding = binding;
        this.viewBean = viewBean;
        this.listener = listener;
        // The listener must be an Activity, or the cast throws ClassCastException. initIntent must
        // run before initMediaPlayer, which reads the parsed entity.
        activity = (Activity) listener;
        initIntent();
        initMediaPlayer();
    }

    private void initIntent() {
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            // Reads the entity from the JSON extra "audioEntity" and the recording flag from
            // "isRecord".
            audioFileEntity = JsonHelper.fromJson(bundle.getString("audioEntity"), AudioFileEntity.class);
            isRecorded = bundle.getBoolean("isRecord");

            if (audioFileEntity != null) {
                viewBean.getCurrentAudioPlayerTime().set(0);
                viewBean.getCutAudioFileName().set(audioFileEntity.getFilePath());
                viewBean.getSpeedTx().set("1X");
                // A file name with no '.' gives lastIndexOf -1, and substring then throws
                // StringIndexOutOfBoundsException.
                fileType = audioFileEntity.getFilePath().substring(audioFileEntity.getFilePath().lastIndexOf('.'));
            }
        }
    }

    //初始化音频播放
    private void initMediaPlayer() {
        mediaPlayerHelper = new MediaPlayerHelper();
        //注意关闭
        mediaPlayerHelper.setOpenDataCapture(false);
        mediaPlayerHelper.setMediaPlayerHelperListener(this);
        // Requires initIntent to have parsed an entity; without extras this dereference throws
        // NullPointerException.
        mediaPlayerHelper.setMediaPlayerDataSource(AudioUtil.getAudioFilePath() +
                "/" + audioFileEntity.getFilePath());
    }

    //释放
    public void release() {
        activity = null;
        if (mediaPlayerHelper != null)
            mediaPlayerHelper.release();
    }

    //播放音频
    public void mediaAction() {
        if (mediaPlayerHelper != null) {
            if (mediaPlayerHelper.getStatus() == 2) {
                mediaPlayerHelper.pauseAudio();
            } else {
                mediaPlayerHelper.startAudio();
            }

        }
    }

    //结束修改裁剪时间
    public void changeCutTimeEnd(long time) {
        // Pairs with changeCutTimeStart, which must run first. cutStartType defaults to 0, so
        // without it playback is never resumed here.
        if (mediaPlayerHelper != null) {
            mediaPlayerHelper.setSeekToPosition((int) time);

            if (cutStartType == 2) {
                //裁剪前音频是播放状态，播放音频
                mediaPlayerHelper.startAudio();
            }
        }
    }

    //修改裁剪开始时间
    public void cutStartTime(long time) {
        if (mediaPlayerHelper != null) {
            // Only sets the helper's start limit; unlike changeCutTimeEnd, it does not seek.
            mediaPlayerHelper.setStartLimit((int) time);
        }
    }

    //开始修改裁剪时间
    public void changeCutTimeStart() {
        if (mediaPlayerHelper != null) {
            // Remembers whether audio was playing (status 2) so changeCutTimeEnd can resume it.
            cutStartType = mediaPlayerHelper.getStatus();
            if (cutStartType == 2) {
                //裁剪前音频是播放状态，暂停音频
                mediaPlayerHelper.pauseAudio();
            }
        }
    }

    //音频快进/快退
    public void changeMediaAciotn(boolean isFF) {
        if (mediaPlayerHelper != null) {
            if (isFF)
                mediaPlayerHelper.ffPlay();
            else
                mediaPlayerHelper.backPlay();
        }
    }

    public boolean isSpeedEnable() {
        if (mediaPlayerHelper == null)
            return false;
        // False when no player exists; otherwise the helper decides.
        return mediaPlayerHelper.isSpeedenble();
    }

    public void changeAudioSpeed(float speedRate) {
        if (mediaPlayerHelper != null) {
            mediaPlayerHelper.changeSpeed(speedRate);
        }
    }

    //开启音频裁剪
    public void startCut(String cutName) {
        if (mediaPlayerHelper != null) {
            mediaPlayerHelper.pauseAudio();
        }
        String filePath = AudioUtil.getAudioFilePath() + "/" + audioFileEntity.getFilePath();
        String newFile = AudioUtil.getAudioFilePath() + "/" + cutName;
        // The times come from the bean. A range of 10000 to 25000 ms gives start "10000" and
        // length 15000, both formatted by getTimes.
        String starTime = DateUtils.getTimes(viewBean.getCutStartTime().get());
        String lenTime = DateUtils.getTimes(viewBean.getCutEndime().get() -
                viewBean.getCutStartTime().get());

        FFmpegHelper.getInstance().cutAudio(filePath, newFile, starTime,
                lenTime, new FFmpegHelperListener() {
                    @Override
                    public void ffmpegStart() {
                        // isCuting becomes true only once FFmpeg reports its start, not when
                        // startCut is called.
                        isCuting = true;
                        if (listener != null) {
                            listener.showVmLoadingDialog("正在裁剪中");
                        }
                    }

                    @Override
                    public void ffmpegSuccess(String message) {
                        if (listener != null) {
                            listener.showVmLoadingDialog("裁剪完成，正在保存文件");
                        }
                        //停止音频播放，保存文件
                        if (mediaPlayerHelper != null)
                            mediaPlayerHelper.stopAudio();
                        // Runs after the player is stopped, since for recordings it deletes the
                        // source file the player was reading.
                        saveCutFile(cutName);
                    }

                    @Override
                    public void ffmpegError(String errorMessage) {
                        // Failure hides the dialog, clears the cutting flag and reports false.
                        if (listener != null) {
                            listener.hideVmLoadingDialog();
                        }
                        isCuting = false;
                        if (listener != null)
                            listener.cutFinish(false);
                    }

                    @Override
                    public void ffmpegProgress(int ffmpegProgress) {

                    }
                });
    }

    //保存裁剪文件
    private void saveCutFile(String fileName) {
        // For recordings, the source file and its database entry are both removed.
        if (isRecorded) {
            //新录制的音频，文件在开始就生成，并保存对应的录音数据，裁剪后旧文件删除
            AudioUtil.delAudioFileAndDb(audioFileEntity);
        }
        // The size is measured from the new file. The duration is the bean's range, not a value
        // read back from the output.
        long fileSize = FileSizeUtil.getFileSize(AudioUtil.getAudioFilePath() + "/" + fileName);
        long duration = viewBean.getCutEndime().get() - viewBean.getCutStartTime().get();
        // The new record copies the import flag, file type and recognized text from the source
        // entity.
        AudioUtil.saveNewAudioFile(fileName, audioFileEntity.getIsImport(),
                audioFileEntity.getAudioFileType(), audioFileEntity.getRecogTx(),
                fileSize, duration);

        isCuting = false;
        if (listener != null)
            listener.cutFinish(true);
    }

    public boolean isCuting() {
        return isCuting;
    }

    //获取音频文件当前时长
    public long getAudioDuration() {
        if (mediaPlayerHelper == null)
            return 0;
        // 0 when no player exists.
        return mediaPlayerHelper.getDuration();
    }

    //切换静音
    public boolean changeSilence() {
        if (mediaPlayerHelper == null)
            return true;
        // Returns true when no player exists; otherwise the helper's result.
        return mediaPlayerHelper.changeSilence();
    }

    @Override
    public void audioVoice(byte[] data) {
    }


    @Override
    public void audioFFt(byte[] fft) {

    }

    @Override
    public void prepared(long audioDuration) {
        log("裁剪音频准备完毕");
        if (viewBean != null) {
            viewBean.getAudioPlayerDuartionTime().set(audioDuration);
            // A start already above 0 is applied as the initial seek; anything else is forced to
            // 0.
            if (viewBean.getCutStartTime().get() > 0) {
                mediaPlayerHelper.setSeekToPosition((int) viewBean.getCutStartTime().get());
            } else {
                viewBean.getCutStartTime().set(0);
            }
            // An end of 0 means unset and becomes the full duration, so a 60000 ms file gets the
            // range 0..60000.
            if (viewBean.getCutEndime().get() == 0) {
                viewBean.getCutEndime().set(audioDuration);
            }
        }
        if (listener != null)
            listener.audioPrepareComplete(audioDuration);

        // The seek bar maximum is the duration cast to int, in the same units as the positions.
        binding.audioSeekBar.setMax((int) audioDuration);
    }

    @Override
    public void currentPosition(long mediaCurrentPostion) {
        if (viewBean != null) {
            viewBean.getCurrentAudioPlayerTime().set(mediaCurrentPostion);
            // Reaching or passing the cut end pauses and rewinds to the cut start. The listener
            // receives each position either way.
            if (viewBean.getCutEndime().get() <= mediaCurrentPostion && mediaPlayerHelper != null) {
                mediaPlayerHelper.pauseAudio();
                mediaPlayerHelper.setSeekToPosition((int) viewBean.getCutStartTime().get());
            }
        }
        if (listener != null)
            listener.audioCurrentPosition(mediaCurrentPostion);
    }

    @Override
    public void audioPlayComplete() {
        if (viewBean != null) {
            viewBean.getMediaActionImgId().set(R.drawable.start_record_cp);
            // Completion rewinds to 0, not to the cut start as currentPosition does.
            mediaPlayerHelper.setSeekToPosition(0);
        }
    }

    @Override
    public void audioStatus(int audioStatus) {
        // Status 2 shows the pause icon, while 0, 1, 3, 4 and 5 show the start icon. Other values
        // leave it unchanged.
        switch (audioStatus) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
                //音频未在播放
                if (viewBean != null)
                    viewBean.getMediaActionImgId().set(R.drawable.start_record_cp);
                break;

            case 2:
                //音频播放中
                if (viewBean != null)
                    viewBean.getMediaActionImgId().set(R.drawable.pause_record_cp);
                break;
        }
    }

    public String getFileType() {
        return fileType;
    }

    public boolean isCutEnable() {
        // A cut is allowed only when the selection is narrower than the file. For example,
        // 0..60000 of a 60000 ms file gives false, and 5000..60000 gives true.
        return viewBean != null && mediaPlayerHelper != null &&
                (viewBean.getCutStartTime().get() > 0 ||
                        viewBean.getCutEndime().get() < mediaPlayerHelper.getDuration());
    }

    //格式设置日志信息
    private void log(String msg) {
        // Writes a debug line only while DEBUG is set.
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }

}
