/*
 * Bound Android service that owns one AliRecognizer and lets a bound client drive it through the
 * service instance that LocalBinder hands out. onCreate builds the binder and the recognizer. The
 * client then calls setListener, and every RecogEntity the recognizer reports through onEntity is
 * passed on to that listener, along with the entities the service creates itself. Calls made while
 * no recognizer exists do nothing, except feedAudio, which reports a failed save. onUnbind tells
 * the listener to reset, releases the recognizer and drops both recognizer and binder.
 */
package com.lb.recordIdentify.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.lb.recordIdentify.aliRecord.AliRecognizerLanguage;
import com.lb.recordIdentify.aliRecord.entity.RecogEntity;

import com.lb.recordIdentify.app.service.AliRecognizer;
import com.lb.recordIdentify.util.LogUtil2;

/**
 * 阿里语音识别服务
 */
public class AliASRService extends Service implements AliRecognizer.Callback{
    public final String TAG = "AliASRService";
    public final boolean DEBUG = true;
    public LocalBinder binder;

    /**
     * Created in onCreate and set to null in onUnbind, so every method here checks it before use.
     */
    public AliRecognizer recognizer;
    /**
     * This is the only receiver of entities; while it is null, dispatchEntity and onEntity drop
     * them.
     */
    public RecogListener listener;
    public void setRecogMode(int mode){
        if(recognizer != null) {
            recognizer.setRecogMode(mode);
        }
    }
    public void setListener(RecogListener listener) {
        // The listener is assigned before initRecog, so entities the recognizer reports after init
        // find a listener.
        this.listener = listener;
        if(recognizer != null) {
            recognizer.initRecog();
        }
    }
    public void setLanguage(AliRecognizerLanguage aliRecognizerLanguage) {
        if(recognizer != null) {
            recognizer.setLanguage(aliRecognizerLanguage);
        }
    }

    public Boolean getRecogStatus() {
        if(recognizer != null) {
            // Returns true only for recognizer status 2; a missing recognizer also gives false.
            if(recognizer.getRecogStatus() == 2) {
                return true;
            }
        }
        return false;
    }

    public final void log(String str) {
        if(DEBUG) {
            Log.d(TAG,str);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        log("onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        log("onCreate");
        binder = new LocalBinder();
        if(recognizer == null) {
            recognizer = new AliRecognizer(this);
        }
    }

    @Override
    public void onDestroy() {
        log("onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        if(level == TRIM_MEMORY_RUNNING_CRITICAL || level == TRIM_MEMORY_COMPLETE) {
            LogUtil2.writeLog("发生低内存时，保存文件"+(recognizer != null));
            // Status 2 is the same value getRecogStatus treats as true. The audio is saved before
            // release, and recognition is initialised again on the same instance.
            if(recognizer != null && recognizer.getRecogStatus() == 2) {
                recognizer.saveAudio();
                release();
                recognizer.initRecog();
            }
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        log("onUnbind");
        if(recognizer != null) {
            // Sent while the listener is still set and before release, so the client can reset
            // before the recognizer goes away.
            dispatchEntity(new RecogEntity(RecogEntity.RECOG_RESET,true));
            recognizer.release();
        }
        recognizer = null;
        binder = null;
        return super.onUnbind(intent);
    }

    public void release(){
        if(recognizer != null) {
            recognizer.release();
        }
    }

    public void feedAudio(String path) {
        if(recognizer != null) {
            recognizer.feedAudio(path);
        } else {
            // Without a recognizer the audio cannot be fed, so the listener gets a RECOG_SAVE
            // entity with false.
            dispatchEntity(new RecogEntity(RecogEntity.RECOG_SAVE,false));
        }
    }

    public class LocalBinder extends Binder {
        public AliASRService getService() {
            return AliASRService.this;
        }
    }

    public void processFile(String path){
        if(recognizer != null) {
            recognizer.processFile(path);
        }
    }

    public final void dispatchEntity(RecogEntity entity){
        if(listener != null) {
            listener.onEntity(entity);
        }
    }
    @Override
    public void onEntity(RecogEntity entity) {
        if(listener != null) {
            listener.onEntity(entity);
        }
    }

    public interface RecogListener{
        void onEntity(RecogEntity entity);
    }
}
