/*
 * Callback contract with one method, changeSuccess, that delivers a converted file's path.
 */
package com.lb.recordIdentify.app.asrFile;

//先转换文件格式的接口回调，格式转换成功在识别
public interface ChangeFileTypeListener {
    void changeSuccess(String wavFilePah);
}
