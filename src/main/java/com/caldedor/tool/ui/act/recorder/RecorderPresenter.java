/*
 * Passes screen actions to the recorder model and model callbacks back to the screen. It creates
 * the model itself, sets the start image as soon as recording is set up, and names each recording
 * by the time of the stop. When the model reports a finished WAV, it stores a database row and
 * hands the new id, or a save failure, to the screen.
 */
package com.caldedor.tool.ui.act.recorder;

import com.lb.tool.R;
import com.mb.net.net.exception.ApiException;
import com.mp.common.base.BasePresenter;
import com.mp.common.db.ICallback;
import com.mp.common.utils.DateUtils;

public class RecorderPresenter extends BasePresenter<IRecorderView> implements onRecorderListener {
    private final IRecorderModel iModel;

    public RecorderPresenter() {
        iModel = new RecorderModelImpl();
    }

    public void initAudioRecord() {
        iModel.initAudioRecord(this);
        setResIds(R.drawable.icon_start_asr);
    }

    public void recordAction() {
        iModel.recordAction();
    }

    public void openNoise(boolean isOpen) {
        iModel.openNoise(isOpen);
    }

    public void pauseRecord() {
        iModel.pauseRecord();
    }

    public void stopRecord() {
        // The name is the time text for now plus .wav; the model keeps it until the recorder
        // finishes.
        String saveFileName = DateUtils.getFileNameTime(System.currentTimeMillis()) + ".wav";
        iModel.stopRecord(saveFileName);
    }


    @Override
    public void setResIds(int resIds) {
        getView().setResIds(resIds);
    }

    @Override
    public void audioData(byte[] data, long recordTime) {
        getView().audioData(data, recordTime);
    }

    @Override
    public void saveNewAudioFile(String filePath, long fileSize, long duration) {
        // Success gives the screen the new row id; failure becomes an ApiException with code 404,
        // which the activity shows as a toast.
        iModel.saveAudioFile(filePath, fileSize, duration, new ICallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                getView().saveAudioFile(data);
            }

            @Override
            public void onFailure(Throwable e) {
                getView().onFailure(new ApiException("404","保存失败"));
            }
        });
    }

    public void tg() {
        // The view serves as the lifecycle owner, and both results are ignored.
        iModel.tg(getView(), new com.mb.net.net.response.ICallback<Object>() {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(Object data) {

            }
        });
    }
}
