/*
 * Holds one lazily made set of four executors, all created together on the first getInstance and
 * never shut down. Every pool thread is a daemon.
 */
package com.lb.recordIdentify.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executors of the recognizers: general work, file/network I/O, callbacks (one thread, in order)
 * and the main thread.
 */
public class ThreadPool {
    private static volatile ThreadPool instance;

    private final ExecutorService executor;
    private final ExecutorService ioExecutor;
    private final ExecutorService callbackExecutor;
    private final Executor mainExecutor;

    private ThreadPool() {
        // At most four tasks run at once; further ones queue without bound.
        executor = Executors.newFixedThreadPool(4, r -> daemon(r, "pool-work"));
        // Cached pool: a new thread for each task when none is idle, with no limit on count; idle
        // threads are dropped after 60 seconds.
        ioExecutor = Executors.newCachedThreadPool(r -> daemon(r, "pool-io"));
        // A single thread, so callbacks run one at a time in the order they were submitted.
        callbackExecutor = Executors.newSingleThreadExecutor(r -> daemon(r, "pool-callback"));
        final Handler handler = new Handler(Looper.getMainLooper());
        // handler::post adapts the main-looper Handler to Executor; post's boolean result is
        // dropped.
        mainExecutor = handler::post;
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    public static ThreadPool getInstance() {
        if (instance == null) {
            synchronized (ThreadPool.class) {
                if (instance == null) {
                    instance = new ThreadPool();
                }
            }
        }
        return instance;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public ExecutorService getIoExecutor() {
        return ioExecutor;
    }

    public ExecutorService getCallbackExecutor() {
        return callbackExecutor;
    }

    public Executor getMainExecutor() {
        return mainExecutor;
    }
}
