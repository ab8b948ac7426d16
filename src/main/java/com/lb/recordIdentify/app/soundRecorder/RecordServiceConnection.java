package com.lb.recordIdentify.app.soundRecorder;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Keeps the recording service bound while the recorder is open; the recorder talks to it through
 * events. Losing the service while recording counts as an interruption.
 */
public class RecordServiceConnection implements ServiceConnection {

    private final SoundRecorderActivity activity;

    public RecordServiceConnection(SoundRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (!activity.isFinishing() && activity.presenter != null && activity.presenter.isRecording()) {
            activity.onRecordInterrupted();
        }
    }
}
