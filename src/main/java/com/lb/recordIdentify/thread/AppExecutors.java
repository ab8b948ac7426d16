/*
 * Holds one lazily made set of three executors; callers choose one by the kind of work, and
 * canelTask can take a task back out of either pool's queue before it starts.
 */
package com.lb.recordIdentify.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Three places to run work: one disk thread (tasks in order), a small network pool, and the main
 * thread.
 */
public class AppExecutors {
    private static volatile AppExecutors instance;

    private final ThreadPoolExecutor diskIO;
    private final ThreadPoolExecutor networkIO;
    private final Executor mainThread;

    private AppExecutors() {
        // One thread over an unbounded queue runs disk tasks strictly in submission order; a core
        // thread does not time out here, so once started it stays.
        diskIO = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
                r -> daemon(r, "app-disk-io"));
        // Core equals max over an unbounded queue, so at most three tasks run at once and the rest
        // wait; idle threads end after 30 seconds.
        networkIO = new ThreadPoolExecutor(3, 3, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                r -> daemon(r, "app-network-io"));
        networkIO.allowCoreThreadTimeOut(true);
        final Handler handler = new Handler(Looper.getMainLooper());
        // handler::post adapts the main-thread Handler to Executor; post's boolean result is
        // dropped.
        mainThread = handler::post;
    }

    /**
     * Daemon threads do not keep the process's JVM from exiting.
     */
    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public ExecutorService diskIO() {
        return diskIO;
    }

    public ExecutorService networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    /** Drops a task that has not started yet (from either pool); a running one finishes. */
    public void canelTask(Runnable runnable) {
        // remove matches only the Runnable object given to execute; a task passed to submit is
        // wrapped in a FutureTask and is not found.
        if (runnable != null) {
            diskIO.remove(runnable);
            networkIO.remove(runnable);
        }
    }
}
