/*
 * Callbacks that the audio-file recognition view model uses to drive its screen. They report
 * loading progress as an int, the start of recognition for a file name, the finished result
 * string, a missing permission, a file-conversion dialog request with path and input type, a
 * first-use hint, text scrolling, and an ffmpegError failure.
 */
package com.lb.recordIdentify.app.asrFile.vm;

import com.lb.recordIdentify.app.base.viewmodel.BaseViewModelListener;

public interface ASRFileViewModelListener extends BaseViewModelListener {
    /**
     * 加载文件识别情况进度条
     *
     * @param progress 加载进度
     */
    void showVmLoadingProgress(int progress);

    /**
     * 显示加载中对话框
     */
    void initRecog(String fileName);

    /**
     * 完成识别
     */
    void finishRecog(String asrResult);

    void noPermission();

    /**
     * 显示文件转化Dialog
     * @param originFilePath 文件路径
     * @param inputType 文件类型
     */
    void showFileTransDialog(String originFilePath, int inputType);

    void showFirstHintDialog();

    void recogTextViewScroll();

    void ffmpegError();
}
