package com.lb.recordIdentify.appV2.soundRecorder;

import com.lb.recordIdentify.app.soundRecorder.presenter.RecorderPresenter;
import com.lb.recordIdentify.databinding.RecorderBinding;

/**
 * Recorder logic of the recorder screen V2 (see {@link RecorderPresenter}); giving the recording
 * a file name saves it under that name.
 */
public class RecordController extends RecorderPresenter {

    private final RecorderBinding binding;

    public RecordController(RecorderBinding binding, final RecorderActivityV2 activity) {
        super(new Listener() {
            @Override
            public void onState(int state) {
                activity.onStatusChanged(state);
            }

            @Override
            public void onChunk(byte[] pcm, long time) {
                activity.onAudioChunk(pcm, time);
            }

            @Override
            public void onInterrupted() {
                activity.showFloatWarning();
            }

            @Override
            public void onSaved() {
                activity.openMainWithLatest();
            }

            @Override
            public void onNeedPermission() {
                activity.requestPermission();
            }
        });
        this.binding = binding;
    }

    /** Saves the recording under name. */
    @Override
    public void setRecordFile(String name) {
        save(name);
    }
}
