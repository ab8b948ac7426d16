/*
 * Forwards list and save requests to AudioKindModelImpl and passes each result to the attached
 * view. Because results come back through callbacks, each one first checks that a view is still
 * attached. Failures reach the view as an ApiException with code 404 and a fixed message.
 */
package com.caldedor.tool.ui.frag.audiokind;

import android.util.Log;

import com.lb.recordIdentify.bean.common.LocalAudio;
import com.mb.net.net.exception.ApiException;
import com.mp.common.base.BasePresenter;
import com.mp.common.db.ICallback;
import com.mp.common.db.bean.AudioFile;

import java.util.List;

/**
 * Presenter of AudioKindFragment: loads the audio of one source and saves processed files.
 */
public class AudioKindPresenter extends BasePresenter<IAudioKindView> {
    private final IAudioKindModel iModel;

    public AudioKindPresenter() {
        iModel = new AudioKindModelImpl();
    }

    public void findLocalAudioData(int type) {
        // The view is the lifecycle owner, so the scan ends with it.
        iModel.findLocalAudioData(type, getView(), new ICallback<List<LocalAudio>>() {
            @Override
            public void onSuccess(List<LocalAudio> data) {
                if (getView() != null) {
                    getView().findLocalAudioData(data);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // The cause is only logged; the view gets a generic message.
                Log.e("LOGTAG:::", "AudioKindPresenter.onFailure: " + e);
                if (getView() != null) {
                    getView().onFailure(new ApiException("404", "加载失败"));
                }
            }
        });
    }

    /**
     * fileName is the name under the app audio folder.
     */
    public void saveNewAudioFile(String fileName, long duration, long size) {
        // The model takes size before duration, so the arguments are passed in the model's order,
        // not in this method's order.
        iModel.saveNewAudioFile(fileName, size, duration, new ICallback<AudioFile>() {
            @Override
            public void onSuccess(AudioFile data) {
                if (getView() != null) {
                    getView().saveNewAudioFile(data);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (getView() != null) {
                    getView().onFailure(new ApiException("404", "保存失败"));
                }
            }
        });
    }
}
