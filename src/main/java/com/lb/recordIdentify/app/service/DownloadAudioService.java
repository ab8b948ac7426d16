/*
 * IntentService that turns download requests into okdownload tasks. startDownload packs a URL,
 * file name and tag into an ACTION_FILE intent. onHandleIntent runs on the service's worker thread
 * and picks a handler by action; ACTION_SPEECH_BG intents supply a JSON description of a speech
 * background audio instead. Both handlers build a task with the same settings and enqueue it with
 * a DownloadCallback, so progress and results arrive through that callback after onHandleIntent
 * has returned. Bad JSON input is reported as a DownloadEvent of type 4.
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
import com.lb.recordIdentify.app.service.DownloadCallback;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 异步处理下载服务
 */
public class DownloadAudioService extends IntentService {
    public final String TAG = "DownloadIntentService";
    /**
     * With DEBUG false, log writes nothing.
     */
    public final boolean DEBUG = false;
    public final void log(String str) {
        if(DEBUG) {
            Log.d(TAG,str);
        }
    }

    public DownloadAudioService() {
        super("DownloadIntentService");
    }

    /**
     * Starts this service to perform action download with the given parameter. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startDownload(Context context, String url, String fileName, String logTag) {
        Intent intent = new Intent(context, DownloadAudioService.class);
        intent.setAction(ACTION_FILE);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_FILE_NAME, fileName);
        intent.putExtra(EXTRA_FILE_TAG, logTag);
        // Intents are delivered to onHandleIntent one at a time.
        context.startService(intent);
    }

    private static final String ACTION_FILE = "com.lb.recordIdentify.app.service.action.FILE";
    private static final String ACTION_SPEECH_BG = "com.lb.recordIdentify.app.service.action.SPEECH_BG";

    private static final String EXTRA_URL = "com.lb.recordIdentify.app.service.extra.URL";
    private static final String EXTRA_FILE_NAME = "com.lb.recordIdentify.app.service.extra.FILE_NAME";
    private static final String EXTRA_FILE_TAG = "com.lb.recordIdentify.app.service.extra.FILE_TAG";
    private static final String EXTRA_JSON = "com.lb.recordIdentify.app.service.extra.JSON";

    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent or an unknown action is ignored without posting any event.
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
        EventBus.getDefault().post(new DownloadEvent(4));
    }

    public final void enqueueTask(DownloadTask c) {
        // enqueue returns at once, and the callback receives this service as its argument.
        c.enqueue(new DownloadCallback(this));
    }

    public final void downloadSpeechBgAudio(String json) {
        // Empty or null JSON, and JSON that decodes to null, both post the failure event and queue
        // nothing.
        if(TextUtils.isEmpty(json)) {
            postFailure();
            return;
        }

        log("json="+json);

        SpeechBgAudioEntity speechBgAudioEntity = AudioEntityCodec.fromJson(json, SpeechBgAudioEntity.class);

        if(speechBgAudioEntity == null) {
            postFailure();
            return;
        }
        String downloadUrl = speechBgAudioEntity.getFile_path();
        DownloadTask.Builder builder = new DownloadTask.Builder(downloadUrl,new File(StorageUtil.getSpeechBgDir()));
        builder.setFilename(speechBgAudioEntity.getFile_name());
        // Progress callbacks come at most every 100 ms, and a file that is already completed is
        // downloaded again rather than passed.
        builder.setMinIntervalMillisCallbackProcess(100);
        builder.setPassIfAlreadyCompleted(false);
        // 高优先级先下载
        builder.setPriority(10);
        DownloadTask c = builder.build();
        enqueueTask(c);
    }
    /**
     * 文件下载
     * @param url   URL地址
     * @param fileName  文件命名
     * @param logTag    任务标记
     */
    public final void downloadFile(String url, String fileName, String logTag) {
        DownloadTask.Builder builder = new DownloadTask.Builder(url,new File(StorageUtil.getDownloadDir()));
        builder.setFilename(fileName);
        builder.setMinIntervalMillisCallbackProcess(100);
        builder.setPassIfAlreadyCompleted(false);
        builder.setPriority(10);
        DownloadTask c = builder.build();
        // The tag lets the callback tell this task apart; speech background tasks get no tag.
        c.setTag(logTag);
        enqueueTask(c);
    }
}
