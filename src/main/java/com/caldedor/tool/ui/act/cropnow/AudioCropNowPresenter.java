/*
 * Connects the crop view to AudioCropNowModelImpl. View-side calls go to the model unchanged, and
 * the presenter passes itself to the model as its IAudioCutListener. Model events therefore come
 * back here and are handed to getView(). initMeidaPlay must be called first so the model has this
 * listener and the file path.
 */
package com.caldedor.tool.ui.act.cropnow;

import com.caldedor.tool.listener.IAudioCutListener;
import com.lb.tool.R;
import com.mp.common.base.BasePresenter;

public class AudioCropNowPresenter extends BasePresenter<IAudioCropNowView> implements IAudioCutListener {
    private final IAudioCropNowModel iModel = new AudioCropNowModelImpl();

    public void initMeidaPlay(String path) {
        iModel.initMeidaPlay(this, path);
    }

    public void mediaAction() {
        iModel.mediaAction();
    }

    public void setPosition(int position) {
        iModel.setPosition(position);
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

    public void cut(int startTime, int endTime) {
        iModel.cut(startTime, endTime);
    }

    @Override
    public void prepared(long duration) {
        // Resets the screen: the end mark at the full duration (narrowed to int), start and play
        // time at 0, and the start icon. The model's prepared then calls updatePosition right
        // after, moving the play time to the stored position.
        getView().setEndTime((int) duration);
        getView().setStartTime(0);
        getView().setPlayTime(0);
        getView().setPlayResIds(R.drawable.icon_start_record);
    }

    @Override
    public void updatePosition(int position, float playSpeentage) {
        getView().setPlayTime(position);
        getView().setPlayPosition(playSpeentage);
    }

    @Override
    public void setPlayResIds(int resId) {
        getView().setPlayResIds(resId);
    }

    @Override
    public void ffmpegShow() {
        getView().ffmpegShow();
    }

    @Override
    public void ffmpegProgess(int progress) {
        getView().ffmpegProgess(progress);
    }

    @Override
    public void ffmpegFinish(boolean state, String filePath) {
        // On success filePath holds the saved row id as text, not a path; on failure it is null.
        getView().ffmpegFinish(state,filePath);
    }

    @Override
    public void showToast(String msg) {
        getView().showToast(msg);
    }
}
