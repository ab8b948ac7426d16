/*
 * Two pools are made lazily under the class lock on first request and then kept. Each is wrapped
 * in a ThreadPoolProxy, which ignores null tasks and can withdraw ones still queued.
 */
package com.lb.recordIdentify.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Pools for long-running work (recording loops) and for work that must run one task at a time.
 */
public class ThreadManager {
    private static ThreadPoolProxy longPool;
    private static ThreadPoolProxy singlePool;

    public static synchronized ThreadPoolProxy getLongPool() {
        if (longPool == null) {
            // Five threads at most; the unbounded queue holds the rest, so a sixth long-running
            // loop waits until one of the five ends.
            longPool = new ThreadPoolProxy(5, 5, "long-pool");
        }
        return longPool;
    }

    public static synchronized ThreadPoolProxy getSinglePool() {
        if (singlePool == null) {
            // One thread, so tasks run one after another in submission order.
            singlePool = new ThreadPoolProxy(1, 1, "single-pool");
        }
        return singlePool;
    }

    public static class ThreadPoolProxy {
        private final ThreadPoolExecutor executor;

        ThreadPoolProxy(int core, int max, final String name) {
            executor = new ThreadPoolExecutor(core, max, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), r -> {
                Thread t = new Thread(r, name);
                t.setDaemon(true);
                return t;
            });
            // Idle threads, core ones included, end after 30 seconds and are made again on the
            // next execute.
            executor.allowCoreThreadTimeOut(true);
        }

        public void execute(Runnable runnable) {
            if (runnable != null) {
                executor.execute(runnable);
            }
        }

        /** Removes a task still waiting in the queue. */
        public void cancel(Runnable runnable) {
            if (runnable != null) {
                executor.remove(runnable);
            }
        }
    }
}
