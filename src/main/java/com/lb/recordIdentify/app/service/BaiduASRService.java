/*
 * Service that wraps a BaiduRecognizer and talks to the rest of the app only over EventBus. It
 * registers in onCreate, takes RecogEvent commands in eventBusEntity, and answers with
 * RecogStatusMessage posts. Commands call into the recognizer, which reports back through the
 * RecogCallback methods; those methods turn status codes, timing, volume and text into messages of
 * their own types. Final text pieces accumulate in recogTx, which is cleared when the recognizer
 * reports status 5. Unbinding or critical memory pressure saves the PCM captured so far as a WAV
 * record before the recognizer is released.
 */
package com.lb.recordIdentify.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.bean.common.CommonDataBean;

import com.lb.recordIdentify.app.service.PcmWriter;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.event.RecogEvent;
import com.lb.recordIdentify.app.service.RecogMessage;
import com.lb.recordIdentify.app.service.RecogStatusMessage;
import com.lb.recordIdentify.app.service.BaiduRecognizer;
import com.lb.recordIdentify.app.service.RecogCallback;
import com.lb.recordIdentify.util.AppContextUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.recordIdentify.util.TimeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 百度API封装在service内
 */
public class BaiduASRService extends Service implements RecogCallback {
    public final String TAG = "BaiduASRService";
    public final boolean DEBUG = true;

    /**
     * Null until a type 1 event arrives, and null again after onUnbind; while it is null, command
     * cases answer with a false message.
     */
    public BaiduRecognizer recognizer;
    // 记录识别文本
    public StringBuffer recogTx = new StringBuffer();

    /**
     * Each call builds a fresh recognizer with PCM saving and long speech turned on. The init
     * event releases any earlier instance before calling this.
     */
    public final void initRecognizer() {
        recognizer = new BaiduRecognizer(this);
        recognizer.setSavePcm(true);
        recognizer.setLongSpeech(true);
        recognizer.initRecog();
    }

    public final void saveRecordedAudio() {
        // Callers must check recognizer for null first, and nothing is saved unless the status is
        // 2.
        if(recognizer.getRecogStatus() == 2) {
            recognizer.canelRecog();
            // 保存当前音频文件
            List<String> pcms = recognizer.getPcmList();
            String fileName = TimeUtil.formatTime(System.currentTimeMillis())+ ".wav";
            String filePath = StorageUtil.getRecordDir()+ "/" + fileName;
            // The PCM chunks are joined into one WAV at filePath, named by the formatted current
            // time inside the record directory.
            PcmWriter.writeWav(pcms,filePath);
            long time = FileSizeUtil.getFileSize(filePath);

            // The record stores the text gathered so far in recogTx, together with the WAV's size
            // and duration read back from disk.
            StorageUtil.saveRecord(fileName, false, 1, recogTx.toString(), time, StorageUtil.getDuration(filePath));
        }
    }

    /**
     * 发送事件
     * @param recogMessage  事件内容
     */
    public final void postEvent(RecogMessage recogMessage) {
        // Posted on the default bus; replies and callback messages all go out through here.
        EventBus.getDefault().post(recogMessage);
    }

    @Override
    public boolean isHasePermission(String[] mPermissions) {
        // Checked against the application context, so the check does not depend on any activity.
        return XXPermissions.isHasPermission(AppContextUtils.getContext(),mPermissions);
    }

    @Override
    public void onPermissionsChecked(String[] mPermissions) {
        // Reported as a type 1 message with false, the same type that recogStatus posts as true
        // for status 1.
        postEvent(new RecogStatusMessage(1,false));
    }

    /**
     *
     * @param recogEvent    接收事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusEntity(RecogEvent recogEvent) {
        // Events already marked handled are skipped. ThreadMode.POSTING runs this method on the
        // thread that posted the event.
        if(recogEvent == null || recogEvent.isHandled()) {
            return;
        }
        log(recogEvent.toString());
        RecogMessage recogMessage ;
        switch (recogEvent.getType()) {
            case 1:
                // 初始化识别服务
                if(recognizer != null) {
                    // Any earlier instance is released first, so only one recognizer stays live.
                    recognizer.release();
                }
                initRecognizer();
                break;
            case 2:
                // 查询当前识别状态
                if(recognizer != null) {
                    // The reply carries the raw recognizer status; with no recognizer, only a
                    // false reply is sent.
                    recogMessage = new RecogStatusMessage(2,true, recognizer.getRecogStatus());
                } else {
                    recogMessage = new RecogStatusMessage(2,false);
                }
                postEvent(recogMessage);
                break;
            case 3:
                // 开始识别
                if(recognizer != null) {
                    // Success here posts nothing; the positive type 3 reply comes from recogStatus
                    // when the recognizer reports status 2. Types 4 and 5 below follow the same
                    // pattern.
                    recognizer.startRecog();
                } else {
                    recogMessage = new RecogStatusMessage(3,false);
                    postEvent(recogMessage);
                }
                break;
            case 4:
                // 继续识别
                if(recognizer != null) {
                    recognizer.resumeRecog();
                } else {
                    recogMessage = new RecogStatusMessage(4,false);
                    postEvent(recogMessage);
                }
                break;
            case 5:
                // 停止识别
                if(recognizer != null) {
                    recognizer.stopRecog();
                } else {
                    recogMessage = new RecogStatusMessage(5,false);
                    postEvent(recogMessage);
                }
                break;
            case 9:
                if(recognizer != null) {
                    List<String> pcm =  recognizer.getPcmList();

                    if(pcm != null && pcm.size() > 0) {
                        recogEvent.isMerge();
                        throw null;
                    }
                } else {
                    postEvent(new RecogStatusMessage(9,false));
                }
                break;
            case 10:
                // 取消识别
                if(recognizer != null) {
                    // No reply is sent from here; a type 10 message comes only from recogStatus on
                    // status 5 or from onUnbind.
                    recognizer.canelRecog();
                }
                break;
            case 11:
                if(recognizer != null) {
                    recognizer.resumeRecog();
                    CommonDataBean c = recogEvent.getDataBean();
                    // The event must carry a data bean. Its id becomes the recognizer pid after
                    // resuming, and the same bean is echoed in the reply.
                    recognizer.setPid(c.getId());

                    recogMessage = new RecogStatusMessage(11,true);
                    recogMessage.setDataBean(recogEvent.getDataBean());

                } else {
                    recogMessage = new RecogStatusMessage(11,false);
                }
                postEvent(recogMessage);
                break;
            default:
                break;
        }
    }

    public final void log(String str) {
        if(DEBUG) {
            Log.d(TAG,str);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        log("onBind");
        // A plain Binder exposes nothing, so clients reach this service only through EventBus.
        return new Binder();
    }
    @Override
    public void onCreate() {
        log("onCreate");
        // Registration is needed for eventBusEntity to receive RecogEvents; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        log("onDestroy");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        if(level == TRIM_MEMORY_RUNNING_CRITICAL || level == TRIM_MEMORY_COMPLETE) {
            if(recognizer != null) {
                // Audio is saved before release. A fresh recognizer is then built, and clients get
                // a type 20 message.
                saveRecordedAudio();
                recognizer.release();
                initRecognizer();
                postEvent(new RecogStatusMessage(20,true));
            }
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        log("onUnbind");

        if(recognizer != null) {
            // Saved before release and before recognizer is cleared, since saveRecordedAudio reads
            // the recognizer.
            saveRecordedAudio();
            postEvent(new RecogStatusMessage(10,true));
            recognizer.release();
        }
        recognizer = null;
        return super.onUnbind(intent);
    }

    @Override
    public void recogFinalResult(String tx) {
        // Final pieces are appended, so each type 8 message carries the whole text so far.
        recogTx.append(tx);
        // 告知客户端识别结果
        RecogStatusMessage recogStatusMessage = new RecogStatusMessage(8,true);
        recogStatusMessage.setRecogTx(recogTx.toString());
        postEvent(recogStatusMessage);
    }

    @Override
    public void recogStatus(int recogStatus) {
        // Recognizer status is translated to message types: 1 to 1, 2 to 3, 4 to 5, 5 to 10, and 6
        // and 7 to 4. Other values post nothing.
        switch (recogStatus) {
            case 1:
                postEvent(new RecogStatusMessage(1,true));
                break;
            case 2:
                postEvent(new RecogStatusMessage(3,true));
                break;
            case 4:
                postEvent(new RecogStatusMessage(5,true));
                break;
            case 5:
                // Status 5 clears the gathered text so the next session starts empty.
                recogTx.setLength(0);
                postEvent(new RecogStatusMessage(10,true));
                break;
            case 6:
                postEvent(new RecogStatusMessage(4,true));
                break;
            case 7:
                postEvent(new RecogStatusMessage(4,true));
                break;
            default:
                break;
        }
    }

    @Override
    public void recogTempResult(String tx) {
        RecogStatusMessage recogStatusMessage = new RecogStatusMessage(8,true);
        // Partial text is shown after the stored text but not kept. With recogTx "hello " and tx
        // "wor", the message holds "hello wor" and recogTx stays "hello ".
        recogStatusMessage.setRecogTx(recogTx.toString()+tx);
        postEvent(recogStatusMessage);
    }

    @Override
    public void recogTime(long time) {
        RecogStatusMessage recogStatusMessage = new RecogStatusMessage(6,true);
        // 更新当前识别时长
        recogStatusMessage.setRecogTime(time);
        postEvent(recogStatusMessage);
    }

    @Override
    public void recogVolume(int volume) {
        RecogStatusMessage recogStatusMessage = new RecogStatusMessage(7,true);
        // 更新当前音量
        recogStatusMessage.setRecogVolume(volume);
        postEvent(recogStatusMessage);
    }
}
