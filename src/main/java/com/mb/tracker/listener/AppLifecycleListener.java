package com.mb.tracker.listener;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.mb.tracker.Tracker;
import com.mb.tracker.bean.EventHelper;

/**
 * Observes the whole process (ProcessLifecycleOwner) and records when the app comes to the
 * foreground and when it goes to the background.
 */
public class AppLifecycleListener implements DefaultLifecycleObserver {

    private static final String PATH = "App";

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        Tracker.get().addAppLifecycle(EventHelper.APP_FOREGROUND, PATH, "foreground");
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        Tracker.get().addAppLifecycle(EventHelper.APP_BACKGROUND, PATH, "background");
    }
}
