package com.mp.common.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Lifecycle owner for requests that belong to the whole app, not to one screen: it is always
 * resumed and never destroyed.
 */
public class ApplicationLifecycle implements LifecycleOwner {
    private static volatile ApplicationLifecycle sInstance;
    private final LifecycleRegistry mRegistry;

    public static ApplicationLifecycle getInstance() {
        if (sInstance == null) {
            synchronized (ApplicationLifecycle.class) {
                if (sInstance == null) {
                    sInstance = new ApplicationLifecycle();
                }
            }
        }
        return sInstance;
    }

    private ApplicationLifecycle() {
        // Not tied to the main thread: the app-wide owner may be first asked for on a worker.
        mRegistry = LifecycleRegistry.createUnsafe(this);
        mRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }
}
