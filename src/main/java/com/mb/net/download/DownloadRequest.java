/*
 * Downloads one URL into a local file and reports progress to an OnDownloadListener. The
 * constructor builds its own OkHttp client with 60-second timeouts and a Retrofit instance on
 * HttpConfig's base URL, so HttpConfig.create() must have run first. The caller sets url, file and
 * listener, then calls start(), which prepares the target folder and enqueues the call. The body
 * is streamed to disk on the OkHttp dispatcher's executor. Listener calls are posted to the main
 * thread in order: start, per-chunk byte and percent updates, then success or fail, each followed
 * by end.
 */
package com.mb.net.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mb.net.HttpConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownloadRequest {
    /**
     * One main-looper handler shared by all instances, so listener callbacks run on the UI thread
     * in the order they were posted.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private int mConnectTimeout = 60;//连接超时
    private int mReadTimeout = 60;//读取响应超时
    private int mWriteTimeout = 60;//发送请求超时

    private Retrofit mRetrofit;
    protected DownloadService mApi;

    private OkHttpClient client;

    private String mUrl;
    private File mFile;
    private OnDownloadListener mListener;

    private Call<ResponseBody> mCall;
    /**
     * Written on the I/O thread and read by the progress callback on the main thread;
     * mDownloadProgress holds the last whole percent sent and starts at 0.
     */
    private long mTotalByte;
    private long mDownloadByte;
    private int mDownloadProgress;

    public DownloadRequest() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(mConnectTimeout, TimeUnit.SECONDS)
                .readTimeout(mReadTimeout, TimeUnit.SECONDS)
                .writeTimeout(mWriteTimeout, TimeUnit.SECONDS);
        client = builder.build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(HttpConfig.get().getBaseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mApi = mRetrofit.create(DownloadService.class);
    }

    public DownloadRequest url(String url) {
        mUrl = url;
        return this;
    }

    public DownloadRequest file(String file) {
        return file(new File(file));
    }

    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    public void start() {

        if (TextUtils.isEmpty(mUrl)) {
            throw new IllegalStateException("请设置下载地址");
        }

        if (mFile == null) {
            throw new IllegalStateException("请设置保存的路径");
        }

        File parentFile = mFile.getParentFile();

        if (parentFile != null) {
            // If a plain file sits where the folder should be, it is deleted so mkdirs can create
            // the directory in its place.
            if (parentFile.exists() && !parentFile.isDirectory()) {
                //父路径被同名文件占用时先删除
                parentFile.delete();
            }
            parentFile.mkdirs();
        }

        if (mApi == null) {
            throw new IllegalStateException("下载接口为空了");
        }

        mCall = mApi.download(mUrl);
        // Retrofit on Android delivers these callbacks on the main thread, so the blocking body
        // read is handed to the I/O executor, while a failure is posted back through the handler.
        mCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                runOnIOThread(() -> writeFileToDisk(response, mFile));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                runOnMainThread(() -> dispatchDownloadFailCallback(t));
            }
        });
    }

    private void writeFileToDisk(Response<ResponseBody> response, File file) {
        // Posted before the body check, so even an empty response gives the listener start, fail
        // and end, in that order.
        runOnMainThread(() -> dispatchDownloadStartCallback());
        ResponseBody responseBody = response.body();
        // Retrofit returns a null body for a non-2xx status, so such responses are reported as
        // failures here.
        if (responseBody == null) {
            IllegalStateException error = new IllegalStateException("响应正文为空");
            runOnMainThread(() -> dispatchDownloadFailCallback(error));
            return;
        }
        InputStream inputStream = responseBody.byteStream();
        // contentLength() is -1 when the server sends no length. It becomes 0, so
        // getProgressProgress reports -1 instead of a percentage.
        mTotalByte = responseBody.contentLength();

        //长度未知时为-1
        if (mTotalByte < 0) {
            mTotalByte = 0;
        }

        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            mDownloadByte = 0;
            byte[] bytes = new byte[8192];
            int readByte;
            // Each read returns up to 8192 bytes and posts one progress callback. For example, a
            // 20000-byte body read in full chunks posts three, at 8192, 16384 and 20000 bytes.
            while ((readByte = inputStream.read(bytes)) != -1) {
                mDownloadByte += readByte;
                outputStream.write(bytes, 0, readByte);
                runOnMainThread(() -> dispatchDownloadProgressCallback());
            }
            runOnMainThread(() -> dispatchDownloadSuccessCallback());
        } catch (IOException e) {
            runOnMainThread(() -> dispatchDownloadFailCallback(e));
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void dispatchDownloadStartCallback() {
        if (mListener == null) {
            return;
        }
        mListener.onDownloadStart(mFile);
    }

    private void dispatchDownloadProgressCallback() {
        if (mListener == null) {
            return;
        }
        //下载字节
        mListener.onDownloadByteChange(mFile, mTotalByte, mDownloadByte);

        // The percent callback fires only when this value changes. A reading of 0 while the field
        // is still 0 sends nothing, and an unknown length sends -1 once.
        int progressProgress = getProgressProgress(mTotalByte, mDownloadByte);
        if (progressProgress == mDownloadProgress) {
            return;
        }
        mDownloadProgress = progressProgress;
        //下载进度
        mListener.onDownloadProgressChange(mFile, mDownloadProgress);
    }

    private void dispatchDownloadSuccessCallback() {
        if (mListener == null) {
            return;
        }
        mListener.onDownloadSuccess(mFile);
        mListener.onDownloadEnd(mFile);
    }

    /**
     * Reached for request failures, an empty body and write errors; end follows fail just as it
     * follows success.
     */
    private void dispatchDownloadFailCallback(Throwable e) {
        if (mListener == null) {
            return;
        }
        mListener.onDownloadFail(mFile, e);
        mListener.onDownloadEnd(mFile);
    }

    public void runOnMainThread(Runnable runnable) {
        HANDLER.post(runnable);

    }

    public void runOnIOThread(Runnable runnable) {
        if (client != null) {
            client.dispatcher().executorService().execute(runnable);
        }
    }


    /**
     * Truncates toward zero: 500 of 2000 gives 25, and 1999 of 2000 gives 99 rather than 100. A
     * total of zero or less returns -1.
     */
    public static int getProgressProgress(long total, long current) {
        if (total <= 0) {
            return -1;
        }
        return (int) ((current / (double) total) * 100);
    }
}
