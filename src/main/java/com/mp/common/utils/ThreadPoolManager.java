/*
 * Lazily builds one process-wide executor with a fixed number of daemon workers and an unbounded
 * queue. Callers submit work through execute and may pull back queued work with canelTask.
 */
package com.mp.common.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared pool for background work (file copies, audio processing, uploads).
 */
public class ThreadPoolManager {
    private static volatile ThreadPoolManager sInstance;
    private final ThreadPoolExecutor mExecutor;

    public static ThreadPoolManager get() {
        if (sInstance == null) {
            synchronized (ThreadPoolManager.class) {
                if (sInstance == null) {
                    sInstance = new ThreadPoolManager();
                }
            }
        }
        return sInstance;
    }

    public static ThreadPoolManager getInstance() {
        return get();
    }

    private ThreadPoolManager() {
        int cpu = Runtime.getRuntime().availableProcessors();
        // The worker count is the CPU count clamped to 2..4: one CPU gives 2, and eight give 4.
        int core = Math.max(2, Math.min(cpu, 4));
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = r -> {
            Thread t = new Thread(r, "pool-worker-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
        // With an unbounded queue the pool never grows past core. Extra tasks wait in line and are
        // not rejected.
        mExecutor = new ThreadPoolExecutor(core, core, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), factory);
        // Idle workers end after 30 seconds, so the pool can shrink to no threads. Thread
        // numbering keeps counting up when new workers start.
        mExecutor.allowCoreThreadTimeOut(true);
    }

    public void execute(Runnable runnable) {
        if (runnable != null) {
            mExecutor.execute(runnable);
        }
    }

    /**
     * Drops a task that has not started yet; a running one is left to finish.
     */
    public void canelTask(Runnable runnable) {
        if (runnable != null) {
            // ThreadPoolExecutor.remove only matches the same Runnable instance that was passed to
            // execute.
            mExecutor.remove(runnable);
        }
    }

    public ThreadPoolExecutor getExecutor() {
        return mExecutor;
    }
}
