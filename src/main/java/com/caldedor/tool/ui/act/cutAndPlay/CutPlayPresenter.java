/*
 * Presenter for the cut-and-play screen. It creates its own CutPlayPlayModelImpl and forwards user
 * actions to it. As the model's listener, it passes player and cut events to ICutPlayView as raw
 * integer times. It also loads the AudioFile record by id for the view.
 */
package com.caldedor.tool.ui.act.cutAndPlay;

import com.caldedor.tool.listener.IAudioCutListener;
import com.mb.net.net.exception.ApiException;
import com.mp.common.base.BasePresenter;
import com.mp.common.db.ICallback;
import com.mp.common.db.bean.AudioFile;

public class CutPlayPresenter extends BasePresenter<ICutPlayView> implements IAudioCutListener {

    private final ICutPlayModel iModel;

    public CutPlayPresenter() {
        iModel = new CutPlayPlayModelImpl();
    }


    public void getAudioFile(long id) {
        iModel.getAudioFile(id, new ICallback<AudioFile>() {
            @Override
            public void onSuccess(AudioFile data) {
                getView().getAudioFile(data);
            }

            @Override
            public void onFailure(Throwable error) {
                // Any lookup error becomes a fixed ApiException with code "404", and the original
                // throwable is not passed on.
                getView().onFailure(new ApiException("404", "查询失败"));
            }
        });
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

    public boolean changeSilence() {
        return iModel.changeSilence();
    }

    public boolean isSpeedenble() {
        return iModel.isSpeedenble();
    }

    public void changeMediaAciotn(boolean isFf) {
        iModel.changeMediaAciotn(isFf);
    }

    public void changeAudioSpeed(float speed) {
        iModel.changeAudioSpeed(speed);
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

    public void cut(int start, int end, String newFileName,AudioFile audioFile) {
        iModel.cut(start, end, newFileName,audioFile);
    }

    @Override
    public void prepared(long duration) {
        // Starts at the beginning: it seeks to 0, and the span runs from 0 to the full duration,
        // which is cast to int for the view.
        iModel.setSeekToPosition(0);
        getView().setEndTime((int) duration);
        getView().setStartTime(0);
        getView().setPlayTime(0);
        // audioPrepareComplete comes last, after the start, end and play times are set. The model
        // then sends one more position update.
        getView().audioPrepareComplete(duration);
    }

    @Override
    public void updatePosition(int position, float percentage) {
        // Only the position is used; the percentage is ignored.
        getView().setPlayTime(position);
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
        // On success, path holds the new row id; on failure it holds null or the FFmpeg error
        // message.
        getView().ffmpegFinish(isSuccess, path);
    }

    @Override
    public void showToast(String msg) {

    }
}
