/*
 * Bound Android service that owns one RecogManager2, registers itself as that manager's result
 * callback and relays each result to the callback a client passes to initAliRecord. A client
 * binds, gets the service from RecordBinder.getService, then calls initAliRecord before
 * recogAction. That call creates the recognizer the actions need, and results that arrive while no
 * callback is registered are dropped.
 */
package com.caldedor.tool.loc;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.caldedor.tool.ui.act.bean.RecogEntity;

public class LocASRService extends Service implements RecogManager2.IRecogResultCallBack {

    private RecordBinder binder;
    private RecogManager2 RecogManager2;
    private RecogManager2.IRecogResultCallBack iRecordCallBack;

    @Override
    public void onCreate() {
        binder = new RecordBinder();
        if (RecogManager2 == null) {
            // Created once per service instance with this service as its callback, so every result
            // passes through recogResult below.
            RecogManager2 = new RecogManager2(this);
        }
    }

    public class RecordBinder extends Binder {
        public LocASRService getService() {
            return LocASRService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void recogAction(int action) {
        if (RecogManager2 != null) {
            RecogManager2.recogAction(action);
        }
    }

    @Override
    public void recogResult(RecogEntity entity) {
        if (iRecordCallBack != null) {
            iRecordCallBack.recogResult(entity);
        }
    }

    public void initAliRecord(RecogManager2.IRecogResultCallBack callback) {
        this.iRecordCallBack = callback;
        if (RecogManager2 != null) {
            RecogManager2.initRecog();
        }
    }

    public void editRecogContent(String editStr) {
        if (RecogManager2 != null) {
            RecogManager2.reEditContent(editStr);
        }
    }

    public void addTag(){

    }

    public void actionSave(final String wavFileName) {
        if (RecogManager2 != null) {
            RecogManager2.actionSave(wavFileName);
        }
    }

    public void release() {
        if (RecogManager2 != null) {
            RecogManager2.release();
        }
    }

    /**
     * True only when the last reported recognizer status is 1, the status RecogManager2 reports as
     * INIT_RECOG.
     */
    public Boolean getRecogStatus() {
        return RecogManager2 != null && RecogManager2.getRecogStatus() == 1;
    }

}
