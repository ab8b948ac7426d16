/*
 * Speech-recognition message from the service side, always with isFromService true, adding status,
 * time, volume and text fields.
 */
package com.lb.recordIdentify.app.service.entity;

/**
 * 来自service的百度语音识别的实体
 */
public class BaiduASRServiceEntity extends BaiduASREntity {


    /**
     * recogStatus can only be given through the three-argument constructor and has no setter, so
     * the other constructors leave it 0.
     */
    private int recogStatus;
    /**
     * Time, volume and text start at 0, 0 and null and are filled by their setters after
     * construction.
     */
    private long recogTime;
    private int recogVolume;
    private String recogTx;

    public BaiduASRServiceEntity(int type) {
        super(true, type);
    }

    public BaiduASRServiceEntity(int type, boolean result) {
        super(true, type, result);
    }

    public BaiduASRServiceEntity(int type, boolean result, int recogStatus) {
        super(true, type, result);
        this.recogStatus = recogStatus;
    }

    public int getRecogStatus() {
        return recogStatus;
    }

    public long getRecogTime() {
        return recogTime;
    }

    public void setRecogTime(long recogTime) {
        this.recogTime = recogTime;
    }

    public int getRecogVolume() {
        return recogVolume;
    }

    public void setRecogVolume(int recogVolume) {
        this.recogVolume = recogVolume;
    }

    public String getRecogTx() {
        return recogTx;
    }

    public void setRecogTx(String recogTx) {
        this.recogTx = recogTx;
    }
}
