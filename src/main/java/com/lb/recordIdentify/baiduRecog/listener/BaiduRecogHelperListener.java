package com.lb.recordIdentify.baiduRecog.listener;

/**
 * What the Baidu recognition helpers report to their screen.
 */
public interface BaiduRecogHelperListener {

    boolean isHasePermission(String[] permissions);

    void requestPermission(String[] permissions);

    void recogVolume(int volume);

    void recogTempResult(String text);

    void recogFinalResult(String text);

    void recogStatus(int status);

    void recogTime(long time);
}
