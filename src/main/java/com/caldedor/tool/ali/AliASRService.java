/*
 * Bound service that owns a single RecogManager. A client binds, gets the service through
 * RecordBinder, registers its result callback with initAliRecord, and then drives recognition
 * through the forwarding methods. The service is itself the manager's result callback and relays
 * each RecogEntity to the registered client. Each forwarding method does nothing if the manager
 * does not exist.
 */
package com.caldedor.tool.ali;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.caldedor.tool.ui.act.bean.RecogEntity;

public class AliASRService extends Service implements RecogManager.IRecogResultCallBack {




    private RecogManager recogManager;
    private RecordBinder binder;
    private RecogManager.IRecogResultCallBack iRecordCallBack;


    @Override
    public void onCreate() {
        binder = new RecordBinder();

        // The manager is created once per service instance, with this service as its result
        // callback.
        if (recogManager == null){
            recogManager = new RecogManager(this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every client that binds receives the same binder.
        return binder;
    }

    /**
     * action control
     * @param action
     */
    public void recogAction(int action){
        if (recogManager != null) {
            recogManager.recogAction(action);
        }
    }



    @Override
    public void recogResult(RecogEntity recogEntity) {
        // Results that arrive before initAliRecord has stored a client callback are dropped.
        if (iRecordCallBack != null) {
            iRecordCallBack.recogResult(recogEntity);
        }
    }

    public void addTag() {

    }

    /**
     * binder
     */
    public class RecordBinder extends Binder {
        public AliASRService getService(){
            return AliASRService.this;
        }
    }



    public void initAliRecord(RecogManager.IRecogResultCallBack recogResultCallBack) {
        // The callback is stored before initRecog so that results triggered by initialisation can
        // reach it.
        iRecordCallBack = recogResultCallBack;
        if (recogManager != null){
            recogManager.initRecog();
        }
    }



    public void editRecogContent(String content) {
        if (recogManager != null){
            recogManager.reEditContent(content);
        }
    }

    public void actionSave(final String wavFileName) {

        if (recogManager != null){
            recogManager.actionSave(wavFileName);
        }

    }

    public void actionLanguageChange(String languageEntity) {
        if (recogManager != null){
            recogManager.actionLanguageChange(languageEntity);
        }
    }

    public void release(){
        if (recogManager != null){
            recogManager.release();
        }
    }

    public Boolean getRecogStatus() {
        if (recogManager != null){
            // Only a manager status of exactly 1 counts as true; any other value, or a missing
            // manager, gives false.
            return recogManager.getRecogStatus() == 1;
        }
        return false;
    }
}
