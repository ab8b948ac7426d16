/*
 * Wraps the Baidu SpeechSynthesizer, running engine setup and teardown on a dedicated
 * HandlerThread and reporting results through EventBus. The constructor registers for events and
 * starts that thread; startInitTts either asks the listener for permissions or queues INIT, whose
 * outcome is posted as a BaiduTTSEntity and delivered by onEventbus on the main thread to the
 * listener. Once init has succeeded, speak, synthesize and the other engine methods call the
 * synthesizer directly on the caller's thread. release unregisters, queues RELEASE and then quits
 * the thread safely so that the queued release still runs.
 */
package com.lb.recordIdentify.baiduHc;

import android.Manifest;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizeBag;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.baiduHc.common.BaiduTtsData;
import com.lb.recordIdentify.baiduHc.eventBus.BaiduTTSEntity;
import com.lb.recordIdentify.baiduHc.listener.AppSpeechSynthesizerListener;
import com.lb.recordIdentify.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaiduTTSHelper
{
    private final String TAG = "BaiduTTSHelper";
    /**
     * Switches on both this class's log output and the SDK's logger through LoggerProxy.printable.
     */
    private final boolean DEBUG = true;
    private HandlerThread hThread;
    private Handler tHandler;

    /**
     * Message codes for tHandler; only INIT and RELEASE have a case in handleMessage.
     */
    private final int INIT = 10;
    private final int RELEASE = 11;
    private final int RELEASE_THREAD = 12;

    protected SpeechSynthesizer mSpeechSynthesizer;

    private String[] permissions = new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE};

    private TtsMode ttsMode = TtsMode.ONLINE;
    /**
     * These voice settings are read only when initTts builds its parameter map, so setSpeaker,
     * setPitch, setVolume and setSpeed take effect at the next init.
     */
    private int speaker = 0;  //0:女，1：男，3：旧童，4：卡通，5：逍遥，6：丫丫
    private int pitch = 5;//0-9
    private int volume = 15;//0-15
    private int speed = 5;//0-15

    private BaiduTTSHelperListener listener;

    public BaiduTTSHelper(BaiduTTSHelperListener l)
    {
        this.listener = l;
        // Registration must happen before INIT runs, because initTts reports its result only by
        // posting to EventBus.
        EventBus.getDefault().register(this);
        initThread();
    }

    public void release()
    {
        EventBus.getDefault().unregister(this);
        releaseTTS();
        // Queued after the RELEASE from releaseTTS; quitSafely then lets messages already queued,
        // including RELEASE, run before the looper ends, so the engine is still released.
        runInHandlerThread(RELEASE_THREAD);

        // quitSafely needs API 18; below that the RELEASE branch quits the looper itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
        {
            hThread.quitSafely();
        }
    }

    public void releaseTTS()
    {
        releaseHThread();
    }

    public String[] getPermissions()
    {
        return permissions;
    }

    public void startInitTts()
    {
        // Without every permission in the array nothing is queued and the listener is asked
        // instead, so init happens only on a later startInitTts call.
        if (XXPermissions.isHasPermission(Utils.getContext(), permissions))
        {
            runInHandlerThread(INIT);
        }
        else
        {
            if (listener != null)
            {
                listener.requestTTSPermission(permissions);
            }
        }
    }

    /**
     * Runs only on the handler thread through INIT. It returns true and posts type 20 when the
     * SDK's initTts returns 0; any other code is logged, posted as type 25 with the message, and
     * returns false so the handler queues RELEASE.
     */
    private boolean initTts()
    {
        LoggerProxy.printable(DEBUG);

        // The listener object is created once and reused if init runs again.
        if (speechSynthesizerListener == null)
        {
            speechSynthesizerListener = new AppSpeechSynthesizerListener();
        }

        this.mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setContext(Utils.getContext());

        log("初始化开始 包名：" + Utils.getContext().getPackageName());
        mSpeechSynthesizer.setSpeechSynthesizerListener(speechSynthesizerListener);

        // 请替换为语音开发者平台上注册应用得到的App ID (离线授权)
        mSpeechSynthesizer.setAppId("YOUR_APP_ID");
        // 请替换为语音开发者平台注册应用得到的apikey和secretkey (在线授权)
        mSpeechSynthesizer.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");

        // Setting parameters 相关参数设置使用setParam(SpeechSynthesizer.PARAM_KEY, VALUE)进行
        setParams(BaiduTtsData.getParams(speaker, volume, speed, pitch));

        // 初始化tts
        int result = mSpeechSynthesizer.initTts(ttsMode);

        if (result != 0)
        {
            log("【error】initTts 初始化失败 + errorCode：" + result);
            EventBus.getDefault().post(new BaiduTTSEntity(25, "【error】initTts 初始化失败 + errorCode：" + result));
            return false;
        }
        else
        {
            EventBus.getDefault().post(new BaiduTTSEntity(20));
            return true;
        }
    }

    /**
     * 设置合成参数
     */
    public void setParams(Map<String, String> params)
    {
        // A null map is ignored; otherwise each entry goes to setParam, which needs
        // mSpeechSynthesizer set, as it is when initTts calls this.
        if (params != null)
        {
            for (Map.Entry<String, String> entry : params.entrySet())
            {
                mSpeechSynthesizer.setParam(entry.getKey(), entry.getValue());
            }
        }
    }

    private SpeechSynthesizerListener speechSynthesizerListener;

    private void initThread()
    {
        hThread = new HandlerThread("BaiduTTSHelper-thread");
        hThread.start();

        // The handler is bound to the new thread's looper, so INIT and RELEASE run in the order
        // queued and never on the caller's thread.
        tHandler = new Handler(hThread.getLooper())
        {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);

                switch (msg.what)
                {
                    case INIT:
                    {
                        log("初始化线程：开始初始化");
                        boolean init = initTts();
                        log("初始化线程结果：" + init);

                        // A failed init queues RELEASE behind itself, which leaves
                        // mSpeechSynthesizer null so the speak and synthesize methods throw.
                        if (!init)
                        {
                            runInHandlerThread(RELEASE);
                        }

                        break;
                    }

                    case RELEASE:
                    {
                        log("初始化线程：释放资源");
                        try
                        {
                            // stop and release sit inside the try so that an SDK exception still
                            // lets the field be cleared below.
                            if (mSpeechSynthesizer != null)
                            {
                                mSpeechSynthesizer.stop();
                                mSpeechSynthesizer.release();
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        mSpeechSynthesizer = null;

                        // On API 18 and above release calls quitSafely instead; here, on older
                        // versions, quitting means this thread handles no later messages,
                        // including another INIT.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
                        {
                            getLooper().quit();
                        }

                        break;
                    }

                }

            }
        };

    }

    private void releaseHThread()
    {
        runInHandlerThread(RELEASE);
    }

    private void runInHandlerThread(int msgType)
    {
        runInHandlerThread(msgType, null);
    }

    private void runInHandlerThread(int msgType, Object obj)
    {
        // Message.obtain takes a pooled message and sendMessage appends it to the handler thread's
        // queue.
        Message msg = Message.obtain();
        msg.what = msgType;
        msg.obj = obj;
        tHandler.sendMessage(msg);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, so every listener callback below
     * runs there even though initTts posts from the handler thread; type codes with no case are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(BaiduTTSEntity entity)
    {
        if (entity == null) return;

        switch (entity.getType())
        {
            case 20://初始化成功
            {
                log("初始化成功");

                if (listener != null)
                {
                    listener.initTTSSuccess();
                }

                break;
            }

            case 25://失败
            {
                if (listener != null)
                {
                    // Passes the entity's getUtteranceId value as the message, with 1 as the code,
                    // as the file-error cases also use.
                    listener.ttsError(1, entity.getUtteranceId());
                }
                break;
            }

            case 23://文件保存失败
            {
                log("文件保存异常");

                if (listener != null)
                {
                    listener.ttsError(1, "文件保存异常");
                }
                break;
            }

            case 24://文件保存成功
            {
                log("文件保存成功");

                if (listener != null)
                {
                    listener.saveAudioFileSuccess(entity.getUtteranceId());
                }
                break;
            }

            case 26://进度
            {
                if (listener != null)
                {
                    listener.ttsProgress(entity.getProgress(), entity.getUtteranceId());
                }
                break;
            }

            case 21://文件创建失败
            {
                log("文件创建失败");

                if (listener != null)
                {
                    listener.ttsError(1, "文件创建异常");
                }
                break;
            }

            case 22://文件创建成功
            {
                log("文件创建成功");
                break;
            }
        }
    }

    private void log(String msg)
    {
        if (DEBUG)
        {
            Log.d(TAG, msg);
        }
    }



    /*
     **************************************
     *********合成引擎
     **************************************
     */


    /**
     * 简易版：合成某段文本为音频，并播放。适合短文本。
     *
     * @param text
     * @return 0表示方法合理执行
     */
    public int speak(String text)
    {
        // Requires a successful init: before it, or after RELEASE cleared the field, this throws
        // instead of calling the SDK; otherwise it returns the SDK's result code.
        if (mSpeechSynthesizer == null)
        {
            throw new RuntimeException("TTS 还未初始化");
        }

        log("speak text:" + text);
        return mSpeechSynthesizer.speak(text);
    }


    /**
     * 基础版：合成并携带自定义的utteranceId，以便自行管理文本队列
     *
     * @param text
     * @param utteranceId
     * @return 0表示方法合理执行
     */
    public int speak(String text, String utteranceId)
    {
        if (mSpeechSynthesizer == null)
        {
            throw new RuntimeException("TTS 还未初始化");
        }

        return mSpeechSynthesizer.speak(text, utteranceId);
    }

    /**
     * 简易版：合成文本为音频,不播放。
     *
     * @param text
     * @return 0表示方法合理执行
     */
    public int synthesize(String text)
    {
        if (mSpeechSynthesizer == null)
        {
            throw new RuntimeException("TTS 还未初始化");
        }

        return mSpeechSynthesizer.synthesize(text);
    }

    /**
     * 基础版合成并携带自定义的utteranceId,不播放
     *
     * @param text
     * @param utteranceId
     * @return 0表示方法合理执行
     */
    public int synthesize(String text, String utteranceId)
    {
        if (mSpeechSynthesizer == null)
        {
            throw new RuntimeException("TTS 还未初始化");
        }

        return mSpeechSynthesizer.synthesize(text, utteranceId);
    }

    /**
     * 基础版：批量合成并播放列表中的文本
     *
     * @param textList textList为键值对，first为合成文本，second为utteranceId.
     * @return 0表示方法合理执行
     */
    public int batchSpeak(List<Pair<String, String>> textList)
    {
        if (mSpeechSynthesizer == null)
        {
            throw new RuntimeException("TTS 还未初始化");
        }

        // 需要合成的文本text的长度不能超过1024个GBK字节。
        List<SpeechSynthesizeBag> speechSynthesizeBags = new ArrayList<>();

        // Texts are passed as given, so callers must keep each within the limit above; a null
        // second leaves the bag's utteranceId unset.
        for (Pair<String, String> pair : textList)
        {
            SpeechSynthesizeBag bag = new SpeechSynthesizeBag();
            bag.setText(pair.first);

            if (pair.second != null)
            {
                bag.setUtteranceId(pair.second);
            }

            speechSynthesizeBags.add(bag);
        }

        return mSpeechSynthesizer.batchSpeak(speechSynthesizeBags);
    }

    /**
     * 暂停播放
     *
     * @return 0表示方法合理执行
     */
    public int pause()
    {
        // Unlike speak there is no null check, so calling before init or after release throws
        // NullPointerException; the same holds for resume, loadModel and setStereoVolume.
        return mSpeechSynthesizer.pause();
    }

    /**
     * 继续播放
     *
     * @return 0表示方法合理执行
     */
    public int resume()
    {
        return mSpeechSynthesizer.resume();
    }

    /**
     * 停止合成引擎。即停止播放，合成，清空内部合成队列。
     *
     * @return 0表示方法合理执行
     */
    public int stop()
    {
        // Returns -1 instead of throwing when the engine is not initialised.
        if (mSpeechSynthesizer == null)
        {
            return -1;
        }

        int result = mSpeechSynthesizer.stop();

        // The cast holds because initTts only ever assigns an AppSpeechSynthesizerListener to this
        // field.
        if (speechSynthesizerListener != null)
        {
            ((AppSpeechSynthesizerListener) speechSynthesizerListener).close();
        }

        return result;
    }

    /**
     * 仅仅离线合成有效。设置后会自动切换到离线模式
     *
     * @param textModelFilename  文本模型（TEXT_MODEL）
     * @param speechModelFilename 声音模型（SPEECH_MODEL）
     * @return 0表示方法合理执行
     */
    public int loadModel(String textModelFilename, String speechModelFilename)
    {
        return mSpeechSynthesizer.loadModel(textModelFilename, speechModelFilename);
    }

    /**
     * 设置左右声道音量。
     *
     * @param left  左声道音量
     * @param right 右声道音量
     */
    public void setStereoVolume(float left, float right)
    {
        mSpeechSynthesizer.setStereoVolume(left, right);
    }

    /**
     * Only stores the value, which reaches the engine at the next initTts; no range is checked.
     */
    public void setSpeaker(int speaker)
    {
        this.speaker = speaker;
    }

    public void setPitch(int pitch)
    {
        this.pitch = pitch;
    }

    public void setVolume(int volume)
    {
        this.volume = volume;
    }

    public void setSpeed(int speed)
    {
        this.speed = speed;
    }


    /**
     * Every callback except requestTTSPermission is invoked from onEventbus on the main thread;
     * requestTTSPermission runs on the thread that calls startInitTts.
     */
    public interface BaiduTTSHelperListener
    {
        /**
         * 请求权限
         *
         * @param permissions
         */
        void requestTTSPermission(String[] permissions);

        /**
         * 初始化成功
         */
        void initTTSSuccess();

        /**
         * 音频文件保存完成
         *
         * @param utteranceId
         */
        void saveAudioFileSuccess(String utteranceId);

        /**
         * 错误回调
         *
         * @param code
         * @param msg
         */
        void ttsError(int code, String msg);

        /**
         * @param processCount 当前的处理为原文本的第几个字符
         * @param utteranceId
         */
        void ttsProgress(int processCount, String utteranceId);
    }

}
