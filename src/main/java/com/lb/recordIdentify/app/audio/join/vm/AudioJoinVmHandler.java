/*
 * Delivers messages on its looper to AudioJoinVm through a weak reference. Queued messages
 * therefore do not keep the view model alive, and they are dropped once it has been collected.
 */
package com.lb.recordIdentify.app.audio.join.vm;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class AudioJoinVmHandler extends Handler {

    private WeakReference<AudioJoinVm> weakReference;

    public AudioJoinVmHandler(WeakReference<AudioJoinVm> weakReference) {
        this.weakReference = weakReference;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        AudioJoinVm vm = weakReference.get();
        if (vm != null)
            vm.handleMessage(msg);
    }
}
