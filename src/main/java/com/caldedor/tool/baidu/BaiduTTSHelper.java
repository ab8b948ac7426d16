/*
 * Wraps the Baidu SpeechSynthesizer singleton, running initialisation and release as messages on a
 * private HandlerThread. Speak, synthesize and the other engine calls run on the caller's thread
 * and depend on the engine reference that INIT assigns. Init results and
 * AppSpeechSynthesizerListener callbacks arrive as BaiduTTSEntity events, and the helper turns
 * them, on the main thread, into calls on BaiduTTSHelperListener. The expected order is:
 * construct, startInitTts, wait for initTTSSuccess, then speak or synthesize, and finally release,
 * which unregisters from the EventBus and ends the thread.
 */
package com.caldedor.tool.baidu;

import android.Manifest.permission;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Pair;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizeBag;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.mp.common.utils.AppUtils;
import com.lb.recordIdentify.util.LogUtils;
import com.mp.common.utils.PermissionsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaiduTTSHelper {



    private final String TAG = "BaiduTTSHelper";
    private final boolean DEBUG = true;

    public static final String BAIDU_SPEECH_APP_ID = "YOUR_BAIDU_APP_ID";
    public static final String BAIDU_SPEECH_APP_KEY = "YOUR_BAIDU_API_KEY";
    public static final String BAIDU_SPEECH_SECRET_KEY = "YOUR_BAIDU_SECRET_KEY";

    private final int INIT = 10;
    private final int RELEASE = 11;
    private final int RELEASE_THREAD = 12;

    /**
     * Both permissions must be granted before startInitTts posts INIT; the same array is handed to
     * requestTTSPermission and returned by getPermissions.
     */
    private final String[] permissions = new String[]{
            permission.ACCESS_WIFI_STATE,
            permission.CHANGE_WIFI_STATE
    };


    private Handler tHandler;
    private HandlerThread hThread;
    private SpeechSynthesizerListener speechSynthesizerListener;

    protected SpeechSynthesizer mSpeechSynthesizer;

    private TtsMode ttsMode = TtsMode.ONLINE;

    private BaiduTTSHelperListener listener;

    public interface BaiduTTSHelperListener{
        void requestTTSPermission(String[] permissions);
        void initTTSSuccess();
        void ttsProgress(int progress,String text);
        void ttsError(int error,String errorStr);
        void saveAudioFileSuccess(String text);
    }


    /**
     * Registration and the worker thread start immediately, so each instance needs a matching
     * release() to unregister and stop that thread.
     */
    public BaiduTTSHelper(BaiduTTSHelperListener listener) {
        this.listener = listener;
        EventBus.getDefault().register(this);
        initThread();
    }

    public void release(){
        EventBus.getDefault().unregister(this);
        releaseTTS();
        runInHandlerThread(RELEASE_THREAD);
        // quitSafely still runs the messages already queued, including the RELEASE posted just
        // above, before the looper stops.
        hThread.quitSafely();
    }

    public void releaseTTS(){
        // This only posts RELEASE; the engine is stopped on the worker thread later, so
        // mSpeechSynthesizer stays set until that message runs.
        releaseHThread();
    }

    public String[] getPermissions() {
        return permissions;
    }

    public void startInitTts(){
        if (PermissionsHelper.isGranted(AppUtils.getContext(),permissions)){
            runInHandlerThread(INIT);
        }else{
            // Nothing here retries: INIT is posted only by a later startInitTts call made once the
            // permissions are granted.
            if(listener!=null)listener.requestTTSPermission(permissions);
        }
    }

    // 语音合成参数
    private int speaker = 0;
    /**
     * Speaker, pitch, volume and speed are read only by initTts, so setter calls made after
     * initialisation take effect at the next INIT, or through an explicit setParams call.
     */
    private int pitch = 5;
    private int volume = 15;
    private int speed = 5;
    /**
     * 实际调用，在子线程中设置
     */
    private boolean initTts() {
        LoggerProxy.printable(true); // 日志打印在logcat中
        // The listener object is kept across re-initialisations, so the cast in stop() always
        // reaches the same instance that receives the engine callbacks.
        if (speechSynthesizerListener == null) {
            speechSynthesizerListener = new AppSpeechSynthesizerListener();
        }
        // 获取语音合成对象实例
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        // 设置context
        mSpeechSynthesizer.setContext(AppUtils.getContext());
        log("初始化开始 包名：" + AppUtils.getContext().getPackageName());
        // 设置语音合成状态监听器
        mSpeechSynthesizer.setSpeechSynthesizerListener(speechSynthesizerListener);
        // 设置在线appId, appKey, secretKey
        mSpeechSynthesizer.setAppId(BAIDU_SPEECH_APP_ID);
        mSpeechSynthesizer.setApiKey(BAIDU_SPEECH_APP_KEY, BAIDU_SPEECH_SECRET_KEY);

        setParams(BaiduTtsData.getParams(speaker,volume,speed,pitch));

        // 初始化语音合成模式
        int result = mSpeechSynthesizer.initTts(ttsMode);

        // A non-zero result means failure. The code is embedded in the TTS_ERROR message text, and
        // the INIT handler then posts RELEASE to drop the partly configured engine.
        if (result != 0) {
            log("【error】initTts 初始化失败 + errorCode：" + result);
            EventBus.getDefault().post(new BaiduTTSEntity(BaiduTTSEntity.TTS_ERROR,"【error】initTts 初始化失败 + errorCode：" + result));
            return false;
        }
        EventBus.getDefault().post(new BaiduTTSEntity(BaiduTTSEntity.INIT_SUCCESS));
        return true;
    }

    /**
     * Each entry is written straight to the engine, so mSpeechSynthesizer must already be
     * assigned; a null map is ignored.
     */
    public void setParams(Map<String, String> params){
        if(params!=null){
            for(Map.Entry<String, String> entry : params.entrySet()) {
                mSpeechSynthesizer.setParam(entry.getKey(),entry.getValue());
            }
        }
    }
    private void initThread(){
        hThread = new HandlerThread("BaiduTTSHelper-thread");
        hThread.start();
        // The handler is bound to the worker looper, so initTts and release run off the main
        // thread, in the order their messages were posted.
        tHandler = new Handler(hThread.getLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case INIT:
                        log("初始化线程：开始初始化");
                        boolean success = initTts();
                        log("初始化线程结果：" + success);
                        if(!success){
                            // After a failed init the engine is released at once, leaving
                            // mSpeechSynthesizer null so that speak and synthesize throw instead
                            // of using it.
                            runInHandlerThread(RELEASE);
                        }
                        break;
                    case RELEASE:
                        log("初始化线程：释放资源");
                        // Errors from stop or release are caught so that the reference is still
                        // cleared below.
                        try {
                            if(mSpeechSynthesizer != null){
                                mSpeechSynthesizer.stop();
                                mSpeechSynthesizer.release();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mSpeechSynthesizer = null;
                        // Below API 18 the worker looper ends here after any release, including
                        // one that follows a failed init, so later messages to tHandler are not
                        // handled.
                        if(Build.VERSION.SDK_INT < 18){
                            getLooper().quit();
                        }
                        break;
                }
            }
        };
    }

    private void releaseHThread(){
        runInHandlerThread(RELEASE);
    }

    private void runInHandlerThread(int what){
        runInHandlerThread(what,null);
    }

    private void runInHandlerThread(int what,Object obj){
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        // Delivery is asynchronous: this returns before the worker thread handles the message.
        tHandler.sendMessage(msg);
    }
    /**
     * This runs on the main thread whichever thread posted the event, so listener callbacks may
     * touch the UI. Every error reaches the listener with code 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(BaiduTTSEntity entity){
        if(entity == null)return;
        switch (entity.getType()){
            case BaiduTTSEntity.INIT_SUCCESS:
                log("初始化成功");
                if(listener!=null)listener.initTTSSuccess();
                break;
            case BaiduTTSEntity.CREATE_AUDIO_FILE_SUCCESS:
                log("文件创建成功");
                break;
            case BaiduTTSEntity.SAVE_AUDIO_FILE_ERROR:
                log("文件保存异常");
                if(listener!=null)listener.ttsError(1,"文件保存异常");
                break;
            case BaiduTTSEntity.CREATE_AUDIO_FILE_FAIL:
                log("文件创建失败");
                if(listener!=null)listener.ttsError(1,"文件创建异常");
                break;
            case BaiduTTSEntity.SAVE_AUDIO_FILE_SUCCESS:
                log("文件保存成功");
                if(listener!=null)listener.saveAudioFileSuccess(entity.getUtteranceId());
                break;
            case BaiduTTSEntity.TTS_ERROR:
                // For TTS_ERROR the utteranceId field holds the error text built in initTts.
                if(listener!=null)listener.ttsError(1,entity.getUtteranceId());
                break;
            case BaiduTTSEntity.TTS_SYNTHESIZE_PROGRESS:
                if(listener!=null)listener.ttsProgress(entity.getProgress(),entity.getUtteranceId());
                break;
        }
    }

    private void log(String str){
        LogUtils.eTag("LOGTAG:::", "BaiduTTSHelper.log: " + str);
    }

    /**
     * 合成并播放
     *
     * @param text 合成的文本
     * @return 引擎返回的结果码
     */
    public int speak(String text) {
        // The reference is assigned on the worker thread during INIT and cleared by RELEASE, so
        // calls made before initialisation or after release throw here.
        if (mSpeechSynthesizer == null) {
            throw new RuntimeException("TTS 还未初始化");
        }
        log("speak text:" + text);
        return mSpeechSynthesizer.speak(text);
    }

    public int speak(String text, String utteranceId) {
        if (mSpeechSynthesizer == null) {
            throw new RuntimeException("TTS 还未初始化");
        }
        return mSpeechSynthesizer.speak(text, utteranceId);
    }

    /**
     * 合成但不播放，音频流保存为文件的方式
     *
     * @param text 合成的文本
     * @return 引擎返回的结果码
     */
    public int synthesize(String text) {
        if (mSpeechSynthesizer == null) {
            throw new RuntimeException("TTS 还未初始化");
        }
        // The audio for this utterance is saved by AppSpeechSynthesizerListener as the engine
        // delivers data to its callback.
        return mSpeechSynthesizer.synthesize(text);
    }

    public int synthesize(String text, String utteranceId) {
        if (mSpeechSynthesizer == null) {
            throw new RuntimeException("TTS 还未初始化");
        }
        return mSpeechSynthesizer.synthesize(text, utteranceId);
    }

    /**
     * 批量播放
     *
     * @param texts 需要合成的文本及其utteranceId
     * @return 引擎返回的结果码
     */
    public int batchSpeak(List<Pair<String, String>> texts) {
        if (mSpeechSynthesizer == null) {
            throw new RuntimeException("TTS 还未初始化");
        }

        List<SpeechSynthesizeBag> bags = new ArrayList<SpeechSynthesizeBag>();
        SpeechSynthesizeBag bag = null;
        // Each pair is (text, utteranceId); a null id leaves the bag's utterance id unset.
        for (Pair<String, String> pair : texts) {
            bag = new SpeechSynthesizeBag();
            bag.setText(pair.first);
            if (pair.second != null) {
                bag.setUtteranceId(pair.second);

            }
            bags.add(bag);

        }
        return mSpeechSynthesizer.batchSpeak(bags);
    }

    /**
     * 暂停播放
     */
    public int pause() {
        // Unlike speak, this has no null check, so it must be called only while the engine is
        // initialised.
        return mSpeechSynthesizer.pause();
    }

    /**
     * 继续播放
     */
    public int resume() {
        return mSpeechSynthesizer.resume();
    }

    public int stop() {
        if (mSpeechSynthesizer == null) {
            // When no engine is initialised, -1 is returned without touching the listener's file.
            return -1;
        }
        // The file is closed after the engine stops. Chunks delivered after the close find the
        // stream null and are dropped, so the partial file keeps only what was flushed.
        int r = mSpeechSynthesizer.stop();
        if (speechSynthesizerListener != null) {
            ((AppSpeechSynthesizerListener) speechSynthesizerListener).close();
        }
        return r;
    }

    /**
     * 加载离线资源
     *
     * @param modelFilename 声学模型文件
     * @param textFilename 文本数据文件
     * @return 错误码
     */
    public int loadModel(String modelFilename,
                         String textFilename) {
        return mSpeechSynthesizer.loadModel(
                modelFilename, textFilename);
    }

    /**
     * 设置音频参数。
     *
     * @param leftVolume  左声道音量
     * @param rightVolume 右声道音量
     */
    public void setStereoVolume(float leftVolume, float rightVolume) {
        mSpeechSynthesizer.setStereoVolume(leftVolume, rightVolume);
    }

    public void setSpeaker(int speaker) {
        // The setters only store the value; it reaches the engine at the next initTts.
        this.speaker = speaker;
    }
    public void setPitch(int pitch) {
        this.pitch = pitch;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
