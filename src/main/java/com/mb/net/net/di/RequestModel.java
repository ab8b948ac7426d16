/*
 * Builds one Retrofit from the HttpConfig settings and funnels service calls through it. get()
 * keeps a single shared RequestModel and replaces it when the configured base url no longer
 * matches the one it was built with. Every request passes through two OkHttp interceptors, first
 * LocalHostInterceptor and then RequetInterceptor. request() subscribes on the IO scheduler, turns
 * the BaseResponse or error into ICallback calls on the main thread, and uses a DisposeOnDestroy
 * per call to cancel work and drop results when the LifecycleOwner is destroyed.
 */
package com.mb.net.net.di;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonParseException;
import com.mb.net.HttpConfig;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mb.net.net.response.RequetInterceptor;
import com.mb.net.utils.Logger;
import com.mp.common.net.BaseResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit built from {@link HttpConfig} and runs the service calls: work on the IO
 * scheduler, results on the main thread, nothing delivered once the owner is destroyed.
 */
public class RequestModel {
    /**
     * Shared instance; volatile so the unlocked check in get() sees a fully built object.
     */
    private static volatile RequestModel sInstance;
    /**
     * Posts lifecycle observer changes to the main thread when DisposeOnDestroy is used from
     * another thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Fixed for the life of this instance; a new base url means a new RequestModel, not a changed
     * one.
     */
    private final Retrofit mRetrofit;

    /**
     * Built from the config in force; {@link HttpConfig#create()} calls this once the config is set.
     */
    public static RequestModel get() {
        if (sInstance == null || !sInstance.mRetrofit.baseUrl().toString().equals(normalize(HttpConfig.get().getBaseUrl()))) {
            synchronized (RequestModel.class) {
                // Checked again under the lock so two threads that both saw a stale instance build
                // only one replacement.
                if (sInstance == null || !sInstance.mRetrofit.baseUrl().toString().equals(normalize(HttpConfig.get().getBaseUrl()))) {
                    sInstance = new RequestModel(HttpConfig.get());
                }
            }
        }
        return sInstance;
    }

    /**
     * The timeouts are read as seconds; a config value of 10 gives 10 s for connect, read and
     * write alike.
     */
    private RequestModel(HttpConfig config) {
        // OkHttp runs application interceptors in the order added, so hosts are rewritten before
        // RequetInterceptor sees the request.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeout(), TimeUnit.SECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.SECONDS)
                .writeTimeout(config.getWriteTimeout(), TimeUnit.SECONDS)
                .addInterceptor(new LocalHostInterceptor(normalize(config.getBaseUrl())))
                .addInterceptor(new RequetInterceptor())
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(normalize(config.getBaseUrl()))
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Absolute urls in the services that name a placeholder host ("*.example") go to the
     * configured backend instead, keeping their path and query.
     */
    private static final class LocalHostInterceptor implements Interceptor {
        private final HttpUrl base;

        LocalHostInterceptor(String baseUrl) {
            base = HttpUrl.get(baseUrl);
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            if (url.host().endsWith(".example")) {
                HttpUrl local = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                request = request.newBuilder().url(local).build();
            }
            return chain.proceed(request);
        }
    }

    /**
     * Retrofit wants the base url to end with a slash.
     */
    private static String normalize(String url) {
        String u = url == null ? "" : url.trim();
        return u.endsWith("/") ? u : u + "/";
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    /**
     * Subscribes to a service call. A server code other than success becomes an
     * {@link ApiException} with that code and the server's message.
     */
    public static <T> void request(Observable<? extends BaseResponse<T>> observable, LifecycleOwner owner, ICallback<T> callback) {
        // An owner that is already destroyed gets no subscription and no callback at all.
        if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        final DisposeOnDestroy guard = new DisposeOnDestroy(owner);
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Called first on both paths so the lifecycle observer is removed even when
                    // the result is then dropped.
                    guard.finished();
                    if (guard.isOwnerDestroyed() || callback == null) {
                        return;
                    }
                    if (response.isSuccess()) {
                        callback.onSuccess(response.getData());
                    } else {
                        callback.onFailure(new ApiException(String.valueOf(response.getCode()), response.getMsg()));
                    }
                }, throwable -> {
                    guard.finished();
                    Logger.e("RequestModel.request: " + throwable);
                    if (guard.isOwnerDestroyed() || callback == null) {
                        return;
                    }
                    callback.onFailure(toApiException(throwable));
                });
        // Attached after subscribe returns; attach() itself skips registering when the call has
        // already been disposed.
        guard.attach(disposable);
    }

    /**
     * Maps any error to an ApiException: HttpException keeps its status (404 gives code "404"),
     * JsonParseException gives "-2", any other IOException "-1", and anything else "-3" with the
     * throwable's message.
     */
    static ApiException toApiException(Throwable throwable) {
        if (throwable instanceof ApiException) {
            return (ApiException) throwable;
        }
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            return new ApiException(String.valueOf(e.code()), "服务器错误(" + e.code() + ")");
        }
        if (throwable instanceof JsonParseException) {
            return new ApiException("-2", "数据解析错误");
        }
        if (throwable instanceof IOException) {
            return new ApiException("-1", "网络连接失败,请检查网络");
        }
        // String.valueOf turns a null message into the text "null" rather than passing null on.
        return new ApiException("-3", String.valueOf(throwable.getMessage()));
    }

    /**
     * Disposes the request when its owner is destroyed and stops watching the owner once the
     * request is done. The lifecycle is touched on the main thread only.
     */
    private static final class DisposeOnDestroy implements DefaultLifecycleObserver {
        private final LifecycleOwner owner;
        /**
         * Set from the request thread and read in onDestroy on the main thread, hence volatile.
         */
        private volatile Disposable disposable;
        private volatile boolean destroyed;

        DisposeOnDestroy(LifecycleOwner owner) {
            this.owner = owner;
        }

        /**
         * The isDisposed check is repeated inside the posted task, since the request may end
         * between posting and running.
         */
        void attach(Disposable d) {
            disposable = d;
            if (owner == null || d.isDisposed()) {
                return;
            }
            runOnMain(() -> {
                if (!disposable.isDisposed()) {
                    owner.getLifecycle().addObserver(this);
                }
            });
        }

        boolean isOwnerDestroyed() {
            return destroyed;
        }

        void finished() {
            if (owner != null) {
                runOnMain(() -> owner.getLifecycle().removeObserver(this));
            }
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner source) {
            // Set before disposing so a result already queued on the main thread sees it and is
            // not delivered.
            destroyed = true;
            source.getLifecycle().removeObserver(this);
            Disposable d = disposable;
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
        }

        /**
         * Runs at once on the main thread, otherwise posts, so observers are only added or removed
         * there.
         */
        private static void runOnMain(Runnable r) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                r.run();
            } else {
                MAIN.post(r);
            }
        }
    }
}
