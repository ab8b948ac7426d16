/*
 * Adapter in both directions: calls from the service go to BaiduRecogHelper, and the helper's
 * listener calls go on to RecogCallback unchanged. The helper is built with this object as its
 * listener, so it reports here from the moment it is created. resumeRecog and startRecog both end
 * in the same helper call.
 */
package com.lb.recordIdentify.app.service;

import com.lb.recordIdentify.baiduRecog.BaiduRecogHelper;
import com.lb.recordIdentify.baiduRecog.listener.BaiduRecogHelperListener;

import java.util.List;

/**
 * The Baidu recognition helper as the service uses it. Status codes are the helper's
 * (1 ready, 2 started, 3 finished, 4 cancelled, 5 error, 6 paused, 7 paused-then-stopped).
 */
public class BaiduRecognizer implements BaiduRecogHelperListener {

    private final RecogCallback callback;
    private final BaiduRecogHelper helper;

    public BaiduRecognizer(RecogCallback callback) {
        this.callback = callback;
        // The helper is created after callback is set, so any report it makes while being built
        // already finds a callback.
        this.helper = new BaiduRecogHelper(this);
    }

    public void initRecog() {
        helper.setOpenVolume(true);
        helper.initBaiduYYForPermission();
    }

    public void setSavePcm(boolean save) {
        helper.setNeadSaveAudio(save);
    }

    public void setLongSpeech(boolean longSpeech) {
        helper.setOpenLongRecog(longSpeech);
    }

    public void setPid(int pid) {
        helper.setPid(pid);
    }

    public int getRecogStatus() {
        return helper.getRecogStatus();
    }

    public List<String> getPcmList() {
        return helper.getPcmList();
    }

    public void startRecog() {
        helper.startRecog();
    }

    /** Goes on after a pause (the helper starts a new segment). */
    public void resumeRecog() {
        helper.startRecog();
    }

    public void stopRecog() {
        helper.stopRecog();
    }

    public void canelRecog() {
        helper.canelRecog();
    }

    public void release() {
        helper.release();
    }

    @Override
    public boolean isHasePermission(String[] permissions) {
        return callback.isHasePermission(permissions);
    }

    @Override
    public void requestPermission(String[] permissions) {
        // The recognizer asks for no permissions itself; the ones the helper lacks are handed to
        // the callback as onPermissionsChecked.
        callback.onPermissionsChecked(permissions);
    }

    @Override
    public void recogVolume(int volume) {
        callback.recogVolume(volume);
    }

    @Override
    public void recogTempResult(String text) {
        callback.recogTempResult(text);
    }

    @Override
    public void recogFinalResult(String text) {
        callback.recogFinalResult(text);
    }

    @Override
    public void recogStatus(int status) {
        callback.recogStatus(status);
    }

    @Override
    public void recogTime(long time) {
        callback.recogTime(time);
    }
}
