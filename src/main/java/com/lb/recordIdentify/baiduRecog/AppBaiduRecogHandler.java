/*
 * A Handler that forwards each message to the AppBaiduAudioRecog it was built for. It holds that
 * object through a WeakReference so queued messages don't keep it alive, and drops messages that
 * arrive after it has been collected.
 */
package com.lb.recordIdentify.baiduRecog;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class AppBaiduRecogHandler extends Handler {
    private WeakReference<AppBaiduAudioRecog> weakReference;

    public AppBaiduRecogHandler(WeakReference<AppBaiduAudioRecog> weakReference) {
        this.weakReference = weakReference;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        AppBaiduAudioRecog appBaiduAudioRecog = weakReference.get();
        if (appBaiduAudioRecog != null) {
            appBaiduAudioRecog.handleMessage(msg);
        }

    }
}
