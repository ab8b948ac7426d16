package com.mb.tracker.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs the tracker's database and upload work off the main thread, one task after another in the
 * order they were handed in.
 */
public class Dispatcher {

    private static volatile Dispatcher sInstance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "tracker-dispatcher");
            // The tracker never keeps the process alive on its own.
            thread.setDaemon(true);
            return thread;
        }
    });

    private Dispatcher() {
    }

    public static Dispatcher get() {
        if (sInstance == null) {
            synchronized (Dispatcher.class) {
                if (sInstance == null) {
                    sInstance = new Dispatcher();
                }
            }
        }
        return sInstance;
    }

    /**
     * A task that throws is reported and dropped; the next task still runs.
     */
    public void execute(final Runnable runnable) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
