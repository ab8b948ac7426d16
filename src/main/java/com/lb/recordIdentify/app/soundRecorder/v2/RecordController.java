/*
 * Adapts the shared recorder presenter to the second recorder screen. The anonymous listener
 * passed to the superclass forwards each recorder event (state changes, PCM chunks, interruption,
 * save and permission requests) to the matching activity method.
 */
package com.lb.recordIdentify.app.soundRecorder.v2;

import com.lb.recordIdentify.app.soundRecorder.presenter.RecorderPresenter;
import com.lb.recordIdentify.databinding.RecordActivityBinding;

/**
 * Recorder logic of the second-generation recorder screen (see {@link RecorderPresenter}).
 */
public class RecordController extends RecorderPresenter {

    private final RecordActivityBinding binding;

    public RecordController(RecordActivityBinding binding, final SoundRecorderV2Activity activity) {
        // The listener is built before super() returns, so it captures only the constructor's
        // activity parameter and no fields of this object.
        super(new Listener() {
            @Override
            public void onState(int state) {
                activity.onStateChanged(state);
            }

            @Override
            public void onChunk(byte[] pcm, long time) {
                activity.onChunk(pcm, time);
            }

            @Override
            public void onInterrupted() {
                activity.onRecordInterrupted();
            }

            @Override
            public void onSaved() {
                activity.onSaveSuccess();
            }

            @Override
            public void onNeedPermission() {
                activity.requestPermission();
            }
        });
        // This is assigned after super() because Java allows no field assignment before the
        // superclass constructor runs.
        this.binding = binding;
    }

    /** The user drags the track: recording pauses so the position can be chosen. */
    public void dragPause() {
        pauseRecord();
    }
}
