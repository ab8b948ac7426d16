/*
 * Presenter for the cut screen. It forwards user actions to an AudioCutModelImpl that it creates
 * itself. As the model's listener, it formats player and split events for IAudioCutView. When the
 * track is prepared it seeks to the middle and puts both the play marker and the cut marker there.
 */
package com.caldedor.tool.ui.act.cut;

import com.caldedor.tool.listener.IAudioCutListener;
import com.mp.common.base.BasePresenter;
import com.mp.common.utils.DateUtils;

public class AudioCutPresenter extends BasePresenter<IAudioCutView> implements IAudioCutListener {

    private final IAudioCutModel iModel;

    public AudioCutPresenter() {
        iModel = new AudioCutModelImpl();
    }

    public void initMeidaPlay(String path) {
        iModel.initMeidaPlay(this, path);
    }

    public void mediaAction() {
        iModel.mediaAction();
    }

    public void setPosition(int toPostion) {
        iModel.setPosition(toPostion);
    }

    public int getDuration() {
        return iModel.getDuration();
    }

    public void setSeekToPosition(int position) {
        iModel.setSeekToPosition(position);
    }

    public void pause() {
        iModel.pause();
    }

    public void startAudio() {
        iModel.startAudio();
    }

    public void release() {
        iModel.release();
    }

    public void cropping(int toPostion) {
        iModel.cropping(toPostion);
    }

    @Override
    public void prepared(long duration) {
        // Integer halving rounds odd durations down. For example, 90001 gives a middle of 45000,
        // so the play fraction is about 0.49999, while the cut marker is set to exactly 0.5.
        int middle = (int) (duration / 2);
        // After this method returns, the model sends one more update, for its stored toPostion.
        iModel.setSeekToPosition(middle);
        getView().setDuration(DateUtils.getTimes(duration));
        getView().setCutTime(middle);
        getView().setPlayTime(DateUtils.getTimes(middle));
        getView().setPlayPosition((float) middle / duration);
        getView().setCutPosition(0.5f);
    }

    @Override
    public void updatePosition(int position, float percentage) {
        // The position goes through DateUtils.getTimes for display, and the percentage moves the
        // play marker.
        getView().setPlayTime(DateUtils.getTimes(position));
        getView().setPlayPosition(percentage);
    }

    @Override
    public void setPlayResIds(int resid) {
        getView().setPlayResIds(resid);
    }

    @Override
    public void ffmpegShow() {
        getView().ffmpegShow();
    }

    @Override
    public void ffmpegProgess(int percent) {
        getView().ffmpegProgess(percent);
    }

    @Override
    public void ffmpegFinish(boolean isSuccess, String path) {
        getView().ffmpegFinish(isSuccess, path);
    }

    @Override
    public void showToast(String msg) {

    }
}
