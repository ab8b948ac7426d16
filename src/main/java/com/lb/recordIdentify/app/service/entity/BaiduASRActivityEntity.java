/*
 * Speech-recognition message whose isFromService is always false, adding a file name to save
 * under.
 */
package com.lb.recordIdentify.app.service.entity;

/**
 * 来自activity的百度语音识别的实体
 */
public class BaiduASRActivityEntity extends BaiduASREntity {

    /**
     * 需要save的文件名称
     */
    private String saveFileName;

    /**
     * Neither constructor sets saveFileName, so it stays null until setSaveFileName is called. The
     * one-argument form leaves result false.
     */
    public BaiduASRActivityEntity(int type) {
        super(false, type);
    }

    public BaiduASRActivityEntity(int type, boolean result) {
        super(false, type, result);
    }

    public String getSaveFileName() {
        return saveFileName;
    }

    public void setSaveFileName(String saveFileName) {
        this.saveFileName = saveFileName;
    }
}
