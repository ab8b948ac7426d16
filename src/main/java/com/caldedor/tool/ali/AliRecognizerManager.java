/*
 * Runs live speech transcription. It records microphone audio through AudioRecordHelper, streams
 * each chunk to a SpeechTranscriber, and reports status, elapsed time and audio through the
 * listener held by the callback handler. initRecog first fetches keys from the server and obtains
 * an access token off the main thread, then signals RECOG_READY or initRecogFaile on the main
 * thread. After that come startRecog, pauseRecorg or stopRecog, and finally release. Elapsed time
 * survives pauses by adding each run's length to recordedDuration, and it is posted every 500 ms
 * through the handler.
 */
package com.caldedor.tool.ali;

import com.alibaba.idst.token.AccessToken;
import com.alibaba.idst.util.NlsClient;
import com.alibaba.idst.util.SpeechTranscriber;
import com.caldedor.tool.net.ToolManager;
import com.lb.recordIdentify.thread.AppExecutors;
import com.caldedor.tool.utils.AudioUtil;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.audio.AudioRecordHelper;
import com.mp.common.audio.AudioRecordListener;
import com.mp.common.base.ApplicationLifecycle;
import com.mp.common.bean.AliConfigBean;

import java.util.List;

/**
 * 阿里语音识别
 */
public class AliRecognizerManager implements AudioRecordListener {

    private static String TAG = "AliRecordHelper";
    private NlsClient client;
    private SpeechTranscriber speechTranscriber;
    private AliSpeechTranscriberCallback transcriberCallBack;

    private AliSpeechTranscriberCallbackHandler handler;

    private AudioRecordHelper audioRecord;

    private String languageAppkey = "YOUR_APP_KEY";

    public static final String ACCESS_TOKEN_KEY = "appToken";
    public static final String ACCESS_TOKEN_KEY_TIME = "appTokenTime";

    private String transcriberAccessToken;

    String ALi_AK = "YOUR_ACCESS_KEY_ID";
    String ALi_SK = "YOUR_ACCESS_KEY_SECRET";


    String ALi_TOKEN = "";

    /**
     * Zero means not running; stopTime and timeRunnable check this to tell whether a run is in
     * progress.
     */
    private long recogStartTime;

    /**
     * Total length of earlier runs; only stopRecog resets it, so a pause followed by a start keeps
     * counting.
     */
    private long recordedDuration;

    /**
     * Static, so every instance shares the last posted elapsed time.
     */
    public static long time = 0;

    /**
     * The handler holds the listener, and every callback in this class reaches it through
     * handler.getAliRecordHelperListener().
     */
    public AliRecognizerManager(AliRecognizerHelperListener aliRecordHelperListener) {
        handler = new AliSpeechTranscriberCallbackHandler(aliRecordHelperListener);
    }

    public void initRecog() {

        // A new client and callback are made on each call, while the recorder is created only
        // once.
        client = new NlsClient();
        transcriberCallBack = new AliSpeechTranscriberCallback(handler);

        if (audioRecord == null) {
            audioRecord = new AudioRecordHelper(this);
            audioRecord.setRecordPcmFilePath(AudioUtil.getRecordPcmPath());

        }
        // The token fetch is asynchronous, and startRecog needs transcriberAccessToken, so
        // starting should wait for RECOG_READY.
        checkAliRecogAssessToken();
    }


    /**
     * Drops the first and last six characters and reverses the rest: "abcdef123456ghijkl" becomes
     * "123456" and then "654321". Strings shorter than twelve characters throw.
     */
    public static String getKeyStr(String str) {
        String middle = str.substring(6, str.length() - 6);
        StringBuffer buffer = new StringBuffer(middle);
        return buffer.reverse().toString();
    }

    // 获取token
    private void checkAliRecogAssessToken() {
        ToolManager toolManager = new ToolManager();

        toolManager.getALiConfig(ApplicationLifecycle.getInstance(), new ICallback<List<AliConfigBean>>() {
            @Override
            public void onSuccess(List<AliConfigBean> data) {
                AppExecutors.getInstance().diskIO().execute(() -> {
                    // Only the first config entry supplies the key pair.
                    ALi_AK = data.get(0).getAli_access_key_id();
                    ALi_SK = data.get(0).getAli_access_key_secret();
                    AccessToken accessToken = new AccessToken(ALi_AK, ALi_SK);
                    try {
                        accessToken.apply();
                        ALi_TOKEN = accessToken.getToken();
                    } catch (Exception ignored) {
                    }
                    AppExecutors.getInstance().diskIO().execute(new Runnable() {
                        @Override
                        public void run() {

                            // A second token is applied in a separate task; only this one, stored
                            // in transcriberAccessToken, is used by startRecog and decides between
                            // ready and failure.
                            AccessToken accessToken = new AccessToken(ALi_AK, ALi_SK);
                            try {
                                accessToken.apply();
                                transcriberAccessToken = accessToken.getToken();
                                // A null token is treated as a failure, just like an exception.
                                if (transcriberAccessToken == null) {

                                    AppExecutors.getInstance().mainThread().execute(new Runnable() {
                                        @Override
                                        public void run() {

                                            handler.getAliRecordHelperListener().initRecogFaile();
                                        }
                                    });
                                    return;
                                }

                                // Listener calls are posted to the main thread because this code
                                // runs on the disk executor.
                                AppExecutors.getInstance().mainThread().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        sendecogStatus(AliRecogStatus.RECOG_READY);
                                    }
                                });
                            } catch (Exception e) {

                                AppExecutors.getInstance().mainThread().execute(new Runnable() {
                                    @Override
                                    public void run() {

                                        handler.getAliRecordHelperListener().initRecogFaile();
                                    }
                                });
                                e.printStackTrace();
                            }
                        }
                    });

                });

            }

            @Override
            public void onFailure(ApiException e) {
                // A failed config request also ends in initRecogFaile on the main thread.
                AppExecutors.getInstance().mainThread().execute(() -> handler.getAliRecordHelperListener().initRecogFaile());
            }
        });
    }

    public void startRecog() {
        // A fresh request is made on each start with the current languageAppkey, so
        // setLanguageAppkey takes effect at the next start.
        speechTranscriber = client.createTranscriberRequest(transcriberCallBack);
        speechTranscriber.setToken(transcriberAccessToken);
        speechTranscriber.setAppkey(languageAppkey);

        speechTranscriber.enableIntermediateResult(true);
        // 添加标点
        speechTranscriber.enablePunctuationPrediction(true);
        // 数值转换
        speechTranscriber.enableInverseTextNormalization(true);
        // The transcriber is started before recording, because audioData sends every chunk to
        // speechTranscriber.
        speechTranscriber.start();
        startTime();
        sendecogStatus(AliRecogStatus.RECOG_START);
        if (audioRecord != null) {
            audioRecord.startRecord();
        }


    }

    public void pauseRecorg() {
        handler.stopRecog();
        // stopTime adds this run to recordedDuration and stops the ticking, so a later startRecog
        // carries on from that total.
        stopTime();
        if (speechTranscriber != null) {
            speechTranscriber.stop();
        }
        if (audioRecord != null) {
            audioRecord.pauseRecord();
        }
        sendecogStatus(AliRecogStatus.RECOG_PAUSE);
    }

    public void stopRecog() {
        handler.stopRecog();
        stopTime();
        // Cleared after stopTime has added the last run, so the next start counts from zero.
        recordedDuration = 0;
        sendecogStatus(AliRecogStatus.RECOG_STOP);
        if (speechTranscriber != null) {
            speechTranscriber.stop();

        }

        if (audioRecord != null) {
            audioRecord.stopRecord();
        }
    }

    public void canelRecog() {
        // Only reports the cancel status; it stops neither the transcriber nor the recorder.
        sendecogStatus(AliRecogStatus.RECOG_CANEL);
    }

    public void setLanguageAppkey(String appkey) {
        languageAppkey = appkey;
    }

    public void release() {
        if (speechTranscriber != null) {
            speechTranscriber.stop();
        }
        // client is used without a null check, so initRecog must have run first.
        client.release();

        if (audioRecord != null) {
            audioRecord.release();
        }
    }

    private void startTime() {
        recogStartTime = System.currentTimeMillis();
        // Posts the first tick straight away, so the listener receives a time at once.
        handler.post(timeRunnable);

    }


    private void stopTime() {
        // The guard makes a repeated call add nothing: start at 1000 and stop at 4000 adds 3000,
        // and a second stop adds 0.
        if (recogStartTime > 0) {
            recordedDuration += System.currentTimeMillis() - recogStartTime;
        }
        recogStartTime = 0;
        handler.removeCallbacks(timeRunnable);

    }


    private Runnable timeRunnable = new Runnable() {// 定时回传录音时长
        @Override
        public void run() {
            if (recogStartTime > 0) {
                // Example: 3000 ms carried over plus 1500 ms into the current run posts 4500. The
                // task reposts itself only while running, so once recogStartTime is zero a pending
                // tick ends the loop.
                time = (recordedDuration + System.currentTimeMillis() - recogStartTime);
                handler.getAliRecordHelperListener().recogTime(time);
                handler.postDelayed(this, 500);
            }
        }
    };

    protected void sendecogStatus(int status) {
        handler.getAliRecordHelperListener().recogStatus(status);
    }


    @Override
    public void audioData(byte[] audioData, long currentTime) {
        // Each chunk is sent whole to the transcriber, then passed to the listener as raw data.
        speechTranscriber.sendAudio(audioData, audioData.length);
        handler.getAliRecordHelperListener().recogData(audioData);// 录音过程数据 回传
    }

    @Override
    public void unExceptionInterrupt() {

    }

    @Override
    public void recordStatus(int status) {
        log("录音状态：" + status);
    }

    @Override
    public void recordFinish(List<String> recordWsvList) {
        // Passes the recorder's finished file list straight through to the listener.
        handler.getAliRecordHelperListener().recordFinish(recordWsvList);
    }

    private static void log(String content) {

    }

}
