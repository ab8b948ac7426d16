package com.lb.recordIdentify.app.asr;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lb.recordIdentify.app.service.AliASRService;

/**
 * Keeps the AliASRService binder on the screen and, once connected, asks for the recording
 * permission (which attaches the presenter as the service's listener).
 */
public class AsrServiceConnection implements ServiceConnection {
    private final ASRActivity activity;

    public AsrServiceConnection(ASRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service instanceof AliASRService.LocalBinder) {
            activity.serviceBinder = (AliASRService.LocalBinder) service;
            activity.requestPermission();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.serviceBinder = null;
    }
}
