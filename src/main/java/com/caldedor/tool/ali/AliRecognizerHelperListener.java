/*
 * Callbacks from the recognizer to its UI: initialisation failure, raw audio chunks,
 * AliRecogStatus codes, partial and final text, elapsed time, volume, finished recording files,
 * and a permission check.
 */
package com.caldedor.tool.ali;

import java.util.List;

public interface AliRecognizerHelperListener {


    // 初始化失败
    public void initRecogFaile();

     // 录音数据
    public void recogData(byte[] audioData);


    public void recordFinish(List<String> resultList);


    public void recogStatus(int status);

    public void recogTempResult(String text);

    public void recogFinalResult(String text);
    public void recogFinalResult(String text,long time);


    public void recogTime(long time);

    public void recogVolume(int volume);


    public boolean isHasePermission(String[] permissionList);

}
