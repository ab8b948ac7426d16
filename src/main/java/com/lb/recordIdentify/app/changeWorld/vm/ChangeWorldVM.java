/*
 * Plays one audio file for a data-bound screen. A MediaPlayerHelper plays files from AudioUtil's
 * audio directory, and its callbacks push the duration and position into the seek bar and the play
 * or pause image into the binding's view bean. Callers set a source, toggle playback with
 * mediaAction, seek with setCurrentPosition, change speed, and call onDestroy to release the
 * player. A status-0 callback also calls mediaAction, which starts playback unless the helper
 * already reports status 2.
 */
package com.lb.recordIdentify.app.changeWorld.vm;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.vm.BaseViewModel;
import com.lb.recordIdentify.audio.AudioUtil;
import com.mp.common.media.MediaPlayerHelper;
import com.lb.recordIdentify.bean.common.CommonDataBean;
import com.lb.recordIdentify.databinding.ActivityChangeWorldBinding;

public class ChangeWorldVM extends BaseViewModel implements MediaPlayerHelper.MediaPlayerHelperListener {

    private ChangeWorldVMListener listener;
    private ActivityChangeWorldBinding binding;

    //播放器
    private MediaPlayerHelper mediaPlayerHelper;

    /**
     * Callbacks and changeMediaSpeed use binding.getViewBean() without a null check, so a view
     * bean must be set on the binding before playback or a speed change.
     */
    public ChangeWorldVM(ChangeWorldVMListener listener, ActivityChangeWorldBinding activityChangeWorldBinding){
        this.listener = listener;
        this.binding = activityChangeWorldBinding;
        mediaPlayerHelper = new MediaPlayerHelper();
        //不需要开启获取 频谱数据
        mediaPlayerHelper.setOpenDataCapture(false);
        //设置监听
        mediaPlayerHelper.setMediaPlayerHelperListener(this);
    }

    public void setMediaSource(String fileName){
        if(mediaPlayerHelper == null){
            return;
        }
        // The path is joined with a slash. For example, "a.mp3" becomes
        // AudioUtil.getAudioFilePath() + "/a.mp3".
        mediaPlayerHelper.setMediaPlayerDataSource(AudioUtil.getAudioFilePath()+"/"+fileName);
    }

    public void mediaAction(){
        if(mediaPlayerHelper != null){
            // 状态 2：正在播放
            if(mediaPlayerHelper.getStatus() == 2){
                mediaPlayerHelper.pauseAudio();
            }else{
                mediaPlayerHelper.startAudio();
            }
        }
    }

    public void changeMediaSpeed(CommonDataBean bean){
        if(mediaPlayerHelper != null){
            mediaPlayerHelper.changeSpeed(bean.getSpeed());
        }
        // The label is updated even when there is no player, so the text can differ from the real
        // playback speed.
        binding.getViewBean().getSpeedTx().set(bean.getName());
    }

    @Override
    public void audioFFt(byte[] bytes) {

    }

    @Override
    public void audioVoice(byte[] data) {
    }

    @Override
    public void prepared(long duration) {
        // The duration is narrowed to int for the seek bar. Positions in currentPosition and seeks
        // in setCurrentPosition use the same units, so the bar's range matches them.
        binding.seekBar.setMax((int) duration);
    }

    @Override
    public void currentPosition(long position) {
        binding.getViewBean().getCurrentPosition().set(position);
        binding.seekBar.setProgress((int) position);
    }

    @Override
    public void audioPlayComplete() {
        binding.getViewBean().getMediaImgId().set(R.drawable.start_record_cp);
    }

    @Override
    public void audioStatus(int status) {
        switch (status){
            case 0:
                binding.getViewBean().getMediaImgId().set(R.drawable.start_record_cp);
                // The icon is reset first. mediaAction then starts playback unless getStatus
                // already reports 2.
                mediaAction();
                break;
            case 1:
            case 3:
            case 4:
            case 5:
                binding.getViewBean().getMediaImgId().set(R.drawable.start_record_cp);
                break;
            case 2:
                binding.getViewBean().getMediaImgId().set(R.drawable.pause_record_cp);
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroy() {
        if(mediaPlayerHelper != null){
            mediaPlayerHelper.release();
        }
    }

    /**
     * The progress comes in the seek bar's units, which match the duration passed to prepared.
     */
    public void setCurrentPosition(int progress){
        if(mediaPlayerHelper != null){
            mediaPlayerHelper.setSeekToPosition(progress);
        }
    }
}
