/*
 * Tracks whether the recording service is bound, and turns an unexpected loss of that service
 * during recording into the activity's interruption handling.
 */
package com.lb.recordIdentify.app.soundRecorder.v2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Keeps the recording service bound while the recorder is open; the recorder talks to it through
 * events.
 */
public class RecordServiceConnection implements ServiceConnection {

    private final SoundRecorderV2Activity activity;
    private boolean connected;

    public RecordServiceConnection(SoundRecorderV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        connected = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        connected = false;
        // Interruption is reported only while the screen is still open and the recorder is
        // mid-recording. A disconnect while finishing or idle just clears the flag.
        if (!activity.isFinishing() && activity.recorder != null && activity.recorder.isRecording()) {
            activity.onRecordInterrupted();
        }
    }

    public boolean isConnected() {
        return connected;
    }
}
