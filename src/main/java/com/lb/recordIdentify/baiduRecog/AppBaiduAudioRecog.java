/*
 * Base for classes that drive the recognizer. It builds the recognition parameter map from its
 * settings, forwards start, stop, cancel and release to MyRecognizer, and routes callbacks back to
 * the subclass. The recognizer's listener is handed an AppBaiduRecogHandler, which passes each
 * Message it handles to the abstract handleMessage. Start, stop and cancel are skipped until
 * initBaiduRecog has created the recognizer. The setters only take effect in the next createParams
 * call.
 */
package com.lb.recordIdentify.baiduRecog;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.lb.recordIdentify.baiduRecog.common.BaiduRecogConstants;
import com.lb.recordIdentify.baiduRecog.listener.AppIRecogListener;
import com.lb.recordIdentify.baiduRecog.recog.MyRecognizer;
import com.lb.recordIdentify.util.Utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description 主要是进行当前类和百度语音识别交互
 */

public abstract class AppBaiduAudioRecog {
    private final String TAG = "AppBaiduAudioRecog";
    private final boolean DEBUG = true;

    private MyRecognizer myRecognizer;

    /**
     * Refers back to this object weakly; releaseBaiduRecog nulls it.
     */
    protected AppBaiduRecogHandler handler;
    /**
     * 识别模型 pid，为 0 时使用 1537
     */
    private int pid;

    protected String[] permission = BaiduRecogConstants.permissions;
    /**
     * 语音端点检测（VAD）
     */
    private String vad;
    /**
     * Sent as vad.endpoint-timeout; defaults to 800, and the subclass sets 0 to turn on long
     * recognition.
     */
    private int vadEndpointTimeout = 800;
    /*语音音量回调*/
    private boolean isOpenVolume = false;
    /*语音数据回调*/
    private boolean audioDataIsOpen = false;
    /*输入文件来输入语音*/
    private boolean isOpenInFile;

    public AppBaiduAudioRecog() {
        // The handler is created on the constructing thread, which therefore needs a Looper, and
        // its messages are handled on that thread.
        handler = new AppBaiduRecogHandler(new WeakReference<>(this));
    }

    /**
     * 初始化百度语音识别
     */
    protected void initBaiduRecog() {
        AppIRecogListener listener = new AppIRecogListener(handler);
        // Uses the application context from Utils.
        myRecognizer = new MyRecognizer(Utils.getContext(), listener);
    }

    /**
     * 创建百度语音识别所需要的的参数
     *
     * @return
     */
    protected Map<String, Object> createParams(String pathFile) {
        // 设置识别参数
        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("key", "YOUR_API_KEY");
        params.put("secret", "YOUR_SECRET_KEY");
        // The fallback is written back to the field, so after the first call with no pid set,
        // getPid() returns 1537.
        if (pid == 0) {
            pid = 1537;
        }
        params.put("pid", pid);
        // vad is sent only when it is non-empty, and outfile only when pathFile is non-empty.
        if (!TextUtils.isEmpty(vad)) {
            params.put("vad", vad);
        }
        params.put("vad.endpoint-timeout", vadEndpointTimeout);
        // Both flags are always sent, as false unless a setter turned them on.
        params.put("accept-audio-data", audioDataIsOpen);
        params.put("accept-audio-volume", isOpenVolume);
        if(!TextUtils.isEmpty(pathFile)){
            params.put("outfile", pathFile);
        }
        // With file input on, the audio source is the 16k stream factory named in this string; the
        // subclass's setInFile prepares that stream.
        if (isOpenInFile) {
            // 从输入流读取 16k 音频
            params.put("infile", "#com.lb.recordIdentify.baiduRecog.inputStream.InFileStream.create16kStream()");
        }
        return params;
    }

    /**
     * 开始语音识别
     */
    protected void startBaiduRecog(Map<String, Object> params) {
        if (myRecognizer != null) {
            myRecognizer.start(params);
        }
    }

    /**
     * 发送识别语音的结束
     */
    protected void stopBaiduRecog() {
        if (myRecognizer != null) {
            myRecognizer.stop();
        }
    }

    /**
     * 取消语音输入
     */
    protected void canelBaiduRecog() {
        if (myRecognizer != null) {
            myRecognizer.cancel();
        }
    }

    /**
     * 释放语音识别的相关使用的资源
     */
    protected void releaseBaiduRecog() {
        if (handler != null) {
            // Pending messages and callbacks are dropped before the handler is nulled, so queued
            // results don't reach the subclass after release.
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        if (myRecognizer != null) {
            myRecognizer.release();
        }
    }

    public abstract void handleMessage(Message msg);

    protected abstract void setBaiduRecogStatus(int status);

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getVadEndpointTimeout() {
        return vadEndpointTimeout;
    }

    public void setVadEndpointTimeout(int vadEndpointTimeout) {
        this.vadEndpointTimeout = vadEndpointTimeout;
    }

    public boolean isOpenVolume() {
        return isOpenVolume;
    }

    public void setOpenVolume(boolean openVolume) {
        isOpenVolume = openVolume;
    }

    public boolean isAudioDataIsOpen() {
        return audioDataIsOpen;
    }

    public void setAudioDataIsOpen(boolean audioDataIsOpen) {
        this.audioDataIsOpen = audioDataIsOpen;
    }

    public boolean isOpenInFile() {
        return isOpenInFile;
    }

    public void setOpenInFile(boolean openInFile) {
        isOpenInFile = openInFile;
    }

    protected void log(String e) {
        // Null or empty messages are skipped.
        if (!TextUtils.isEmpty(e))
            Log.d(TAG, e);
    }
}
