/*
 * IntentService that schedules okdownload tasks for two kinds of request. startSpeechBgDownload
 * passes a JSON description of a speech background audio, which is saved under the speech
 * background directory. startFileDownload passes a URL, file name and tag, and the file is saved
 * under the download directory. onHandleIntent runs on the worker thread, dispatches by action and
 * returns once the task is enqueued; DownloadTaskCallback then receives the progress and outcome.
 * Invalid JSON ends in a DownloadEvent of type 4 instead of a task.
 */
package com.lb.recordIdentify.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lb.recordIdentify.db.entity.SpeechBgAudioEntity;

import com.lb.recordIdentify.event.DownloadEvent;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.app.service.DownloadTaskCallback;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class DownloadIntentService extends IntentService {
    public final String TAG = "DownloadIntentService";
    /**
     * Kept false, so log writes nothing.
     */
    public final boolean DEBUG = false;
    public final void log(String str) {
        if(DEBUG) {
            Log.d(TAG,str);
        }
    }

    public DownloadIntentService() {
        super("DownloadIntentService");
    }

    /**
     * Starts this service to perform action SPEECH_BG with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startSpeechBgDownload(Context context, String json) {
        Intent intent = new Intent(context, DownloadIntentService.class);
        intent.setAction(ACTION_SPEECH_BG);
        intent.putExtra(EXTRA_JSON, json);
        // The JSON is decoded later on the worker thread, not by the caller.
        context.startService(intent);
    }

    /**
     * Starts this service to perform action download with the given parameter. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startFileDownload(Context context, String url,String fileName,String logTag) {
        Intent intent = new Intent(context, DownloadIntentService.class);
        intent.setAction(ACTION_FILE);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_FILE_NAME, fileName);
        intent.putExtra(EXTRA_FILE_TAG,logTag);
        context.startService(intent);
    }

    private static final String ACTION_SPEECH_BG = "com.lb.recordIdentify.app.service.action.SPEECH_BG";
    private static final String ACTION_FILE = "com.lb.recordIdentify.app.service.action.FILE";
    private static final String EXTRA_URL = "com.lb.recordIdentify.app.service.extra.URL";
    private static final String EXTRA_FILE_NAME = "com.lb.recordIdentify.app.service.extra.FILE_NAME";
    private static final String EXTRA_FILE_TAG = "com.lb.recordIdentify.app.service.extra.FILE_TAG";

    private static final String EXTRA_JSON = "com.lb.recordIdentify.app.service.extra.JSON";

    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent, or any action other than the two defined here, is dropped without notice.
        if (intent != null) {
            final String action = intent.getAction();
            if(ACTION_SPEECH_BG.equals(action)) {
                downloadSpeechBgAudio(intent.getStringExtra(EXTRA_JSON));
            }else if (ACTION_FILE.equals(action)){
                downloadFile(intent.getStringExtra(EXTRA_URL),intent.getStringExtra(EXTRA_FILE_NAME),intent.getStringExtra(EXTRA_FILE_TAG));
            }
        }
    }

    public final void postFailure() {
        // This is the only event this class posts directly; other download events come from
        // DownloadTaskCallback.
        EventBus.getDefault().post(new DownloadEvent(4));
    }

    public final void enqueueTask(DownloadTask c) {
        // enqueue does not wait for the download, so onHandleIntent finishes before the transfer
        // completes; the callback is given this service.
        c.enqueue(new DownloadTaskCallback(this));
    }

    public final void downloadSpeechBgAudio(String json) {
        if(TextUtils.isEmpty(json)) {
            postFailure();
            return;
        }

        log("json="+json);

        // A decode result of null counts as a failure, just like empty input.
        SpeechBgAudioEntity speechBgAudioEntity = AudioEntityCodec.fromJson(json, SpeechBgAudioEntity.class);

        if(speechBgAudioEntity == null) {
            postFailure();
            return;
        }

        String downloadUrl = speechBgAudioEntity.getFile_path();
        DownloadTask.Builder builder = new DownloadTask.Builder(downloadUrl,new File(StorageUtil.getSpeechBgDir()));
        builder.setFilename(speechBgAudioEntity.getFile_name());
        // Progress is reported at most every 100 ms, a previously completed file is fetched again,
        // and priority 10 places this task ahead of lower-priority ones.
        builder.setMinIntervalMillisCallbackProcess(100);
        builder.setPassIfAlreadyCompleted(false);
        builder.setPriority(10);
        DownloadTask c = builder.build();
        enqueueTask(c);
    }

    public final void downloadFile(String url, String fileName,String logTag) {
        DownloadTask.Builder builder = new DownloadTask.Builder(url,new File(StorageUtil.getDownloadDir()));
        builder.setFilename(fileName);
        builder.setMinIntervalMillisCallbackProcess(100);
        builder.setPassIfAlreadyCompleted(false);
        builder.setPriority(10);
        DownloadTask c = builder.build();
        // The caller's tag is attached to the task so the callback can identify the request.
        c.setTag(logTag);
        enqueueTask(c);
    }
}
