// Stand-in for RxFFmpeg (io.microshow.rxffmpeg): subscriber of a command's Flowable that turns
// its events into onProgress / onFinish / onError(String) / onCancel (on dispose() or
// RxFFmpegInvoke.exit()).
package io.microshow.rxffmpeg;

import java.util.concurrent.CancellationException;

import org.reactivestreams.Subscription;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;

public abstract class RxFFmpegSubscriber implements FlowableSubscriber<RxFFmpegProgress>, Disposable {
    private volatile Subscription subscription;
    private volatile boolean disposed;

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public final void onSubscribe(Subscription s) {
        subscription = s;
        if (disposed) {
            s.cancel();
        } else {
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(RxFFmpegProgress p) {
        if (!disposed) onProgress(p.progress, p.progressTime);
    }

    @Override
    public final void onError(Throwable t) {
        if (disposed) return;
        if (t instanceof CancellationException) onCancel();
        else onError(t.getMessage() != null ? t.getMessage() : t.toString());
    }

    @Override
    public final void onComplete() {
        if (!disposed) onFinish();
    }

    /** Stops the command (its ffmpeg process is killed) and reports onCancel. */
    @Override
    public void dispose() {
        if (disposed) return;
        disposed = true;
        Subscription s = subscription;
        if (s != null) s.cancel();
        onCancel();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
