/*
 * Sends GET requests through one shared OkHttp client with 15-second connect and read timeouts.
 * pureGetModifyUAHeader checks the url and builds the request. enqueue sends it and resends it
 * after each failure while tries remain. deliver then posts the final outcome to the handler on
 * the main thread. Network errors and non-2xx replies both count as failures.
 */
package com.obrilor.video.das;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.milavia.xm.report.EResp;
import com.milavia.xm.report.SResp;
import com.obrilor.video.exception.FSDasException;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Data access over HTTP: plain GETs with a chosen user agent and extra headers.
 */
public class FSDas {

    private static final FSDas INSTANCE = new FSDas();
    /**
     * Moves results from OkHttp's callback threads onto the main looper.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private FSDas() {
    }

    public static FSDas getInstance() {
        return INSTANCE;
    }

    /**
     * The system's HTTP user agent.
     */
    public String getUserAgent() {
        String ua = System.getProperty("http.agent");
        return ua == null ? "" : ua;
    }

    /**
     * GETs url with the given user agent (the default one when empty) and headers; a failed try is
     * repeated until retryTimes tries are used. The handler hears the outcome on the main thread.
     */
    public void pureGetModifyUAHeader(String url, String userAgent, Map<String, String> headers,
                                      int retryTimes, FSHandler handler) throws FSDasException {
        if (TextUtils.isEmpty(url)) {
            throw new FSDasException("url is empty");
        }
        Request.Builder builder;
        try {
            // Request.Builder.url rejects a malformed url with IllegalArgumentException, which is
            // turned here into the checked FSDasException.
            builder = new Request.Builder().url(url).get();
        } catch (IllegalArgumentException e) {
            throw new FSDasException(e.getMessage());
        }
        builder.header("User-Agent", TextUtils.isEmpty(userAgent) ? getUserAgent() : userAgent);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header() replaces earlier values of the same name, so a User-Agent entry in
                // headers overrides the one set above.
                builder.header(header.getKey(), header.getValue());
            }
        }
        // Zero or a negative retryTimes still gives one try. A retryTimes of 3 allows the first
        // try plus two repeats.
        enqueue(builder.build(), Math.max(1, retryTimes), handler);
    }

    private void enqueue(final Request request, final int triesLeft, final FSHandler handler) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (triesLeft > 1) {
                    enqueue(request, triesLeft - 1, handler);
                    return;
                }
                // A network failure with no tries left reports code -1 and the exception message.
                deliver(handler, null, new EResp(-1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                String text;
                try {
                    // The whole body is read into memory before the status is judged. A read error
                    // is handled like a network failure, so it may be retried.
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    response.close();
                    onFailure(call, e);
                    return;
                }
                // Closed before the outcome is decided, so the connection is released on both the
                // read-error path and this one.
                response.close();
                if (response.isSuccessful()) {
                    deliver(handler, new SResp(response.code(), text), null);
                } else if (triesLeft > 1) {
                    enqueue(request, triesLeft - 1, handler);
                } else {
                    // The last failed reply reports its HTTP status code and reason phrase.
                    deliver(handler, null, new EResp(response.code(), response.message()));
                }
            }
        });
    }

    private void deliver(final FSHandler handler, final SResp sResp, final EResp eResp) {
        // With no handler the request has still been sent; its result is simply dropped.
        if (handler == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (sResp != null) {
                    handler.onSuccess(sResp);
                } else {
                    handler.onFailed(eResp);
                }
            }
        });
    }
}
