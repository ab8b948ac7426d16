/*
 * Runs one streaming transcription session against the Alibaba speech SDK, fed either by live
 * microphone audio or by the contents of a file. initRecog builds the client and the audio source,
 * then fetches an access token on an IO thread and reports status 1 on the main thread when it is
 * ready. startRecog must come after that, because it hands the token to a new transcriber request.
 * Audio reaches the transcriber through audioData or through the file task's callback, and results
 * come back through AliSpeechTranscriberCallback into the shared handler, which also runs the
 * elapsed-time ticker.
 */
package com.lb.recordIdentify.aliRecord;

import com.alibaba.idst.util.NlsClient;
import com.alibaba.idst.util.SpeechTranscriber;
import com.lb.recordIdentify.aliRecord.common.RecogConstants;
import com.lb.recordIdentify.baiduRecog.inputStream.InFileStream;
import com.lb.recordIdentify.baiduRecog.inputStream.FileAudioInputStream;

import com.lb.recordIdentify.aliRecord.AliAccessToken;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.aliRecord.AudioRecordCallback;
import com.lb.recordIdentify.audio.record.AudioRecordV3Manager;
import com.lb.recordIdentify.thread.ThreadPool;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.LogUtil2;
import com.lb.recordIdentify.util.PreferenceUtil;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 阿里识别助手
 */
public class AliRecognizerV2Manager implements AudioRecordCallback {
    public static String TAG = "AliRecordHelper";
    public SpeechTranscriber speechTranscriber;
    public NlsClient client;
    public String transcriberAccessToken;
    public AliSpeechTranscriberCallback transcriberCallBack;
    public static final String ACCESS_TOKEN_KEY = "appToken";
    public static final String ACCESS_TOKEN_KEY_TIME = "appTokenTime";
    /**
     * Sent as the appkey on each new transcriber request, so a change through setLanguageAppkey
     * only takes effect at the next startRecog.
     */
    public String languageAppkey = AliRecognizerLanguage.PUTONGHUA.getKey();
    public AliSpeechTranscriberCallbackHandler handler;
    public AudioRecordV3Manager audioRecordV3Manager;
    public ExecutorService executorService;
    public ReadFileRunnable audioRecogFileTask;
    public boolean isOpenInFile = false;
    /**
     * Static, so it holds the elapsed time last reported by whichever manager ran its ticker most
     * recently.
     */
    public static long time;
    public long recogStartTime;
    /*多次录音累计时长*/
    public long recordedDuration;
    /**
     * Reschedules itself every 500 ms on the handler while a segment is running. For example, with
     * 3000 ms recorded earlier and a segment started 2000 ms ago, it reports 5000.
     */
    public Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // stopTime zeroes the start time, so a tick that was already queued when stopping ends
            // here instead of rescheduling itself.
            if (recogStartTime > 0) {
                time = recordedDuration + (System.currentTimeMillis() - recogStartTime);
                handler.getAliRecordHelperListener().recogTime(time);
                handler.postDelayed(this, 500);
            }
        }
    };

    public AliRecognizerV2Manager(AliRecognizerHelperListener aliRecognizerHelperListener) {
        handler = new AliSpeechTranscriberCallbackHandler(aliRecognizerHelperListener);
    }

    private void startTime() {
        recogStartTime = System.currentTimeMillis();
        handler.post(timeRunnable);
    }

    /**
     * Adds the running segment to recordedDuration before clearing the start time, so pausing and
     * resuming keeps counting up from the total. Nothing in this class resets recordedDuration.
     */
    private void stopTime() {
        if (recogStartTime > 0) {
            recordedDuration += System.currentTimeMillis() - recogStartTime;
        }
        recogStartTime = 0;
        handler.removeCallbacks(timeRunnable);
    }

    public static void log(String info) {
    }

    /*是否缓存文件*/
    public boolean cacheFile = true;

    /*将音频作为文件进行识别*/
    public void setInSourceFile(String path) {
        setOpenInFile(true);
        // Must be called before initRecog, which reads isOpenInFile to choose between the recorder
        // and the file task.
        InFileStream.setContext(path);
        FileAudioInputStream.isRead = 0;//若重复文件识别，需重置标识
    }

    /*启用缓存文件*/
    public void setCacheFileEnable(boolean cacheFile) {
        this.cacheFile = cacheFile;
    }

    private void checkAliRecogAssessToken() {
        verify();
    }

    private void verify() {
        // The token request runs off the main thread, and every outcome (a null token, success or
        // an exception) reports back on the main executor.
        ThreadPool.getInstance().getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AliAccessToken token = new AliAccessToken(RecogConstants.ALI_ACCESS_KEY_ID, RecogConstants.ALI_ACCESS_KEY_SECRET);
                try {
                    token.apply();
                    transcriberAccessToken = token.getToken();
                    if (transcriberAccessToken == null) {
                        ThreadPool.getInstance().getMainExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                handler.getAliRecordHelperListener().initRecogFaile();
                            }
                        });
                        return;
                    }
                    // Stores the token and its expiry time in preferences under appToken and
                    // appTokenTime.
                    PreferenceUtil.put(AppContextUtils.getContext(), ACCESS_TOKEN_KEY, token.getToken());
                    PreferenceUtil.put(AppContextUtils.getContext(), ACCESS_TOKEN_KEY_TIME, token.getTokenExpireTime());
                    ThreadPool.getInstance().getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            sendecogStatus(1);//阿里语音识别初始化完成
                        }
                    });
                } catch (Exception e) {
                    ThreadPool.getInstance().getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            handler.getAliRecordHelperListener().initRecogFaile();
                        }
                    });

                    e.printStackTrace();
                }
            }
        });
    }

    /*初始化识别*/
    public void initRecog() {
        // Releases the previous client, so calling initRecog again replaces it instead of keeping
        // two.
        if (client != null) {
            client.release();
        }
        client = new NlsClient();
        transcriberCallBack = new AliSpeechTranscriberCallback(handler);
        if (!isOpenInFile) {
            // The recorder is created only once and reused by later initRecog calls; it writes PCM
            // under the storage record path.
            if (audioRecordV3Manager == null) {
                audioRecordV3Manager = new AudioRecordV3Manager(this);
                audioRecordV3Manager.setRecordPcmFilePath(StorageUtil.getRecordPath());
            }
        }
        if (isOpenInFile) {
            // Each file-mode init replaces the executor and the file task, so a single thread runs
            // the reader.
            if (executorService != null) {
                executorService.shutdown();
            }
            executorService = Executors.newSingleThreadExecutor();
            audioRecogFileTask = new ReadFileRunnable();
            audioRecogFileTask.setAudioREcordDataCallBack(new ReadFileRunnable.IRecordDataCallBack() {
                @Override
                public void readFinsh() {
                    // Reaching the end of the file ends the session the same way a user stop does.
                    stopRecog();
                }

                @Override
                public int voiceDate(byte[] buffer, int length) {
                    // Forwards each chunk to the current transcriber. speechTranscriber is set
                    // only in startRecog, so reading must not begin before that.
                    return speechTranscriber.sendAudio(buffer, length);
                }
            });
        }
        checkAliRecogAssessToken();
    }

    /*开启识别*/
    public void startRecog() {
        // A new request is created on every start, including a resume after pauseRecorg, using the
        // token and appkey current at that moment.
        speechTranscriber = client.createTranscriberRequest(transcriberCallBack);
        // 设置认证 token，必填参数
        speechTranscriber.setToken(transcriberAccessToken);
        speechTranscriber.setAppkey(languageAppkey);// 设置appkey
        speechTranscriber.enableIntermediateResult(true);// 设置返回中间结果
        speechTranscriber.enablePunctuationPrediction(true);// 设置是否在后处理中添加标点。
        speechTranscriber.enableInverseTextNormalization(true);// 设置是否在后处理中执行数字转写
        speechTranscriber.start();
        startTime();
        sendecogStatus(2);//阿里语音识别启动
        // The recorder is started whenever one exists. The file task runs only in file mode, with
        // its read flag raised before it is submitted to the executor.
        if (audioRecordV3Manager != null) {
            audioRecordV3Manager.startRecord();
        }
        if (isOpenInFile) {
            audioRecogFileTask.startRead();
            executorService.execute(audioRecogFileTask);
        }
    }

    public void stopRecog() {
        // Marks the stop as user-initiated on the handler, which then skips the error toast for a
        // later failure report.
        handler.stopRecog();
        stopTime();
        sendecogStatus(4);//阿里语音识别停止
        if (speechTranscriber != null) {
            speechTranscriber.stop();
        }
        if (audioRecordV3Manager != null) {
            audioRecordV3Manager.stopRecord();

        }
        if (audioRecogFileTask != null) {
            audioRecogFileTask.stop();
        }
    }

    /**
     * Only reports status 5; it stops neither the transcriber nor the audio sources.
     */
    public void canelRecog() {
        sendecogStatus(5);//取消阿里语音识别
    }

    /**
     * Unlike stopRecog, this pauses the recorder instead of stopping it and reports status 7. The
     * transcriber request is still stopped, so resuming needs a fresh startRecog.
     */
    public void pauseRecorg() {
        handler.stopRecog();
        stopTime();
        if (speechTranscriber != null) {
            speechTranscriber.stop();
        }
        if (audioRecordV3Manager != null) {
            audioRecordV3Manager.pauseRecord();
        }
        if (audioRecogFileTask != null) {
            audioRecogFileTask.pause();
        }
        sendecogStatus(7);//阿里语音识别暂停
    }

    /**
     * Status codes go straight to the listener on the calling thread.
     */
    public void sendecogStatus(int code) {
        handler.getAliRecordHelperListener().recogStatus(code);
    }

    public void release() {
        if (speechTranscriber != null) {
            speechTranscriber.stop();
        }
        client.release();
        if (audioRecordV3Manager != null) {
            audioRecordV3Manager.release();
        }
        if (audioRecogFileTask != null) {
            audioRecogFileTask.release();
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    public void setOpenInFile(boolean openInFile) {
        isOpenInFile = openInFile;
    }

    public void setLanguageAppkey(String languageAppkey) {
        this.languageAppkey = languageAppkey;
    }

    @Override
    public void recordFinish(List<String> list) {
        log("录音结束" + list);
    }

    @Override
    public void audioData(final byte[] data, long delayedTime) {
        // Each recorded buffer goes to the transcriber whole and is also passed on to the
        // listener.
        speechTranscriber.sendAudio(data, data.length);
        handler.getAliRecordHelperListener().recogData(data);
    }

    @Override
    public void unExceptionInterrupt() {
        LogUtil2.e("录音中断");
    }

    @Override
    public void recordStatus(int status) {
        log("录音状态：" + status);
    }

    /**
     * Returns null when no recorder was ever created, as happens in file-only mode.
     */
    public List<String> getPcmList() {
        if (audioRecordV3Manager != null) {
            return audioRecordV3Manager.getRecordedList();
        }
        return null;
    }
}
