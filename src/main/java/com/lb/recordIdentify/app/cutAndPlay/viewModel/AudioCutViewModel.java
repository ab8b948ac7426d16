/*
 * Drives a trim screen for one audio file. The constructor binds a MediaPlayerHelper to the path,
 * and the helper's callbacks are forwarded to the view through AudioCutVMListener. The view holds
 * the cut start and end times: this class reads them through cutStartTime()/cutEndTime() and
 * changes them only through updateCutTime. Waveform drags turn a width ratio into times. Playback
 * is held inside the selection by pausing at the cut end and seeking back to the cut start.
 * confirmCut runs an FFmpeg cut into a new file, stores a record for it on success and reports the
 * outcome to the listener.
 */
package com.lb.recordIdentify.app.cutAndPlay.viewModel;

import android.text.TextUtils;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.viewmodel.BaseFfmpegViewModelListener;
import com.lb.recordIdentify.app.base.vm.BaseViewModel;
import com.lb.recordIdentify.audio.AudioUtil;
import com.mp.common.media.MediaPlayerHelper;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.common.AppConstants;
import com.mp.common.ffmpeg.FFmpegHelper;
import com.mp.common.ffmpeg.FFmpegHelperListener;
import com.lb.recordIdentify.umeng.UmengHelper;
import com.mp.common.utils.DateUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.ToastUtils;

public class AudioCutViewModel extends BaseViewModel implements MediaPlayerHelper.MediaPlayerHelperListener {

    private String audioPath;
    private MediaPlayerHelper mediaPlayerHelper;
    private AudioCutVMListener listener;

    /**
     * The listener is stored before the helper gets its data source, so any callback arriving from
     * then on already finds it.
     */
    public AudioCutViewModel(String audioPath, AudioCutVMListener listener) {
        this.audioPath = audioPath;
        this.listener = listener;
        mediaPlayerHelper = new MediaPlayerHelper();
        mediaPlayerHelper.setMediaPlayerHelperListener(this);
        mediaPlayerHelper.setMediaPlayerDataSource(audioPath);
    }

    @Override
    public void prepared(long audioDurationl) {
        if (listener != null)
            listener.mediaPlayPrepare(audioDurationl);
    }

    @Override
    public void currentPosition(long mediaCurrentPostion) {
        if (listener != null && mediaPlayerHelper != null) {
            // Reaching or passing the cut end pauses and rewinds to the cut start, so a play never
            // runs past the selection.
            if (mediaCurrentPostion >= listener.cutEndTime()) {
                mediaPlayerHelper.pauseAudio();
                //播放到裁剪的结尾时，重新进度到裁剪的头部
                mediaPlayerHelper.setSeekToPosition(listener.cutStartTime());
            }

            // The ratio divides by a float to avoid integer truncation: 15000 ms of 60000 gives
            // 0.25. A zero duration yields Infinity or NaN rather than an exception.
            listener.playingTime((int) mediaCurrentPostion, mediaCurrentPostion / (float) mediaPlayerHelper.getDuration());
        }
    }

    @Override
    public void audioVoice(byte[] data) {
    }


    @Override
    public void audioFFt(byte[] fft) {
    }

    @Override
    public void audioPlayComplete() {
        // Reports the full duration with ratio 1 so the progress shows the end, then rewinds to
        // the cut start for the next play.
        if (listener != null) {
            listener.playingTime(mediaPlayerHelper.getDuration(), 1);
        }
        if (mediaPlayerHelper != null && listener != null)
            mediaPlayerHelper.setSeekToPosition(listener.cutStartTime());
    }

    @Override
    public void audioStatus(int audioStatus) {
        // Status 2 shows the pause icon, while 0, 1, 3, 4 and 5 show the start icon. Any other
        // value leaves the icon unchanged.
        switch (audioStatus) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
                //音频未在播放
                if (listener != null)
                    listener.actionImgId(R.drawable.start_record_cp);
                break;

            case 2:
                //音频播放中
                if (listener != null)
                    listener.actionImgId(R.drawable.pause_record_cp);
                break;
        }
    }

    /**
     * 音频播放操作
     */
    public void mediaAction() {
        if (mediaPlayerHelper != null) {
            // Status 2 pauses. Any other status starts playback, and only starts are counted as
            // click events.
            if (mediaPlayerHelper.getStatus() == 2) {
                mediaPlayerHelper.pauseAudio();
            } else {
                mediaPlayerHelper.startAudio();
                //针对事件的个数统计
                UmengHelper.getInstance().registCutClickEvent("playmedia");
            }

        }
    }

    /**
     * 裁剪操作
     *
     * @param touchAction 1:开始触摸，暂停音频  2:触摸中，改变裁剪时间  3:触摸结束，改变裁剪时间,并播放音频
     * @param touchType   触摸点类别   1:左侧触摸  2:右侧触摸
     * @param ratio       触摸点在音频波形图中左侧/右侧宽度的占比
     */
    public String cutTouch(int touchAction, int touchType, float ratio) {
        if (mediaPlayerHelper == null)
            return null;
        // Action 1 pauses only if playing and never changes the cut times.
        if (touchAction == 1) {
            if (mediaPlayerHelper.getStatus() == 2) {
                mediaPlayerHelper.pauseAudio();
            }
            return null;
        }

        if (touchAction == 2
                || touchAction == 3) {
            String cutTime = null;
            if (listener != null) {
                int cutStartTime = 0, cutEndTime = 0;
                // Left handle: the start becomes duration times ratio, and the end is kept from
                // the view. For example, 60000 ms with ratio 0.25 gives a start of 15000, and that
                // value is formatted for the return. The ratio is used unclamped, so callers must
                // keep it within 0..1.
                if (touchType == 1) {
                    cutStartTime = (int) (mediaPlayerHelper.getDuration() * ratio);
                    cutTime = DateUtils.getTimes2(cutStartTime);
                    cutEndTime = listener.cutEndTime();
                    listener.updateCutTime(cutStartTime, cutEndTime);
                } else if (touchType == 2) {
                    cutStartTime = listener.cutStartTime();
                    cutEndTime = (int) (mediaPlayerHelper.getDuration() * ratio);
                    cutTime = DateUtils.getTimes2(cutEndTime);
                    listener.updateCutTime(cutStartTime, cutEndTime);
                }

                // Only release resumes playback, so moves during a drag do not restart it. With an
                // unknown touchType the start stays 0, so release plays from the beginning.
                if (touchAction == 3) {
                    //播放音频
                    mediaPlayerHelper.setSeekToPosition(cutStartTime);
                    mediaPlayerHelper.startAudio();
                }
            }
            // The formatted time of the moved handle, or null when there is no listener or the
            // touch type is unknown.
            return cutTime;
        }
        return null;
    }

    /**
     * 当界面销毁时调用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayerHelper != null)
            mediaPlayerHelper.release();
        // Clearing the listener turns every listener-guarded callback into a no-op after
        // destruction.
        listener = null;
    }

    /**
     * 重置裁剪时间
     */
    public void resetCutTime() {
        if (listener == null)
            return;
        // Restores the full-length selection and full waveform range (ratios 0..1) before
        // rewinding to the start the view now reports.
        listener.updateCutTime(0, mediaPlayerHelper.getDuration());
        listener.updateWave(0, 1);
        //暂停音频，回到裁剪开始位置
        if (mediaPlayerHelper != null) {
            mediaPlayerHelper.pauseAudio();
            mediaPlayerHelper.setSeekToPosition(listener.cutStartTime());
        }
    }

    /**
     * 确认裁剪时间
     */
    public void confirmCut() {
        if (listener == null)
            return;
        int cutEndTime = listener.cutEndTime();
        int cutStartTime = listener.cutStartTime();
        // A selection that still covers the whole file has nothing to cut, so the user is asked to
        // drag instead.
        if (cutStartTime <= 0 && cutEndTime >= mediaPlayerHelper.getDuration()) {
            ToastUtils.showShortToast("请滑动选择裁剪时间");
            return;
        }

        if (TextUtils.isEmpty(audioPath)) {
            ToastUtils.showSuccessToast(false, "音频资源异常");
            return;
        }

        // Element 0 is used as the base name and element 1 as the extension when the new name is
        // built.
        String[] audioNameType = AudioUtil.getAudioNameAndType(audioPath);
        if (audioNameType == null) {
            ToastUtils.showSuccessToast(false, "音频资源异常");
            return;
        }
        mediaPlayerHelper.pauseAudio();

        // The new file goes into the app's audio directory under a name derived from the source
        // name and extension.
        String newName = "裁剪-" + FileUtils.getNewFileName(audioNameType[0].trim(), "." + audioNameType[1], 0);
        String newPath = AudioUtil.getAudioFilePath() + "/" + newName;

        // FFmpeg takes a start offset and a length, not an end time. Start 15000 with end 45000
        // gives 30000, which is also stored as the record's duration.
        long duration = cutEndTime - cutStartTime;

        FFmpegHelper.getInstance().cutAudio(audioPath, newPath, DateUtils.getTimes(cutStartTime),
                DateUtils.getTimes(duration), new FFmpegHelperListener() {
                    @Override
                    public void ffmpegStart() {
                        if (listener != null)
                            listener.ffmpegStart();
                    }

                    @Override
                    public void ffmpegSuccess(String message) {
                        // The record keeps only the file name, not the full path. Its size is read
                        // from the path given in message, and a user id is attached only when user
                        // info exists.
                        AudioFileEntity newAudioFile = new AudioFileEntity();
                        newAudioFile.setFilePath(newName);
                        newAudioFile.setCreateTime(System.currentTimeMillis());
                        if (IApplication.getiApplication().getUserInfor() != null) {
                            //当前用户
                            newAudioFile.setUserId(IApplication.getiApplication().getUserInfor().getId() + "");
                        }
                        //裁剪产生
                        newAudioFile.setAudioFileType(AppConstants.AUDIO_TYPE_CUT);
                        newAudioFile.setDuration(duration);
                        //计算文件大小
                        newAudioFile.setFileSize(FileSizeUtil.getFileSize(message));

                        //保存数据
                        AudioUtil.saveNewAudioFile(newAudioFile);
                        if (listener != null)
                            listener.ffmpegFinish(true, message);
                    }

                    @Override
                    public void ffmpegError(String errorMessage) {
                        // Failure is reported with no message.
                        if (listener != null)
                            listener.ffmpegFinish(false, null);
                    }

                    @Override
                    public void ffmpegProgress(int ffmpegProgress) {
                        if (listener != null)
                            listener.ffmpegProgress(ffmpegProgress);
                    }
                });
    }

    /**
     * Implemented by the view, which holds the authoritative cut times that this class queries on
     * every callback and action.
     */
    public interface AudioCutVMListener extends BaseFfmpegViewModelListener {

        void mediaPlayPrepare(long audioDurationl);

        void playingTime(int mediaCurrentPostion, float ratio);

        void actionImgId(int imgId);

        void updateCutTime(int startTime, int endTime);

        void updateWave(float startRatio, float endRatio);

        int cutEndTime();

        int cutStartTime();
    }
}
