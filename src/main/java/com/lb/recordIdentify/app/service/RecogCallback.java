package com.lb.recordIdentify.app.service;

/**
 * What BaiduRecognizer reports to its service.
 */
public interface RecogCallback {

    boolean isHasePermission(String[] permissions);

    /** The recognizer lacks these permissions and did not start. */
    void onPermissionsChecked(String[] permissions);

    void recogFinalResult(String text);

    void recogStatus(int status);

    void recogTempResult(String text);

    void recogTime(long time);

    void recogVolume(int volume);
}
