/*
 * A plain bean with a boxed id and three values, each exposed through a getter and setter pair:
 * the recognized file path, the recognition duration as a long and the final size as an int. The
 * class computes nothing and links the values in no way.
 */
package com.mp.common.db.bean;

/**
 * 语音转文字处理记录：文件路径、最终大小、处理时长
 */
public class RealTimeRecogDuration {
    /**
     * Boxed so it can stay null until an id is assigned.
     */
    private Long id;

    private String recofFilePath;
    private long recogDuration;
    private int recogFinalSize;
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getRecofFilePath() {
        return this.recofFilePath;
    }
    public void setRecofFilePath(String recofFilePath) {
        this.recofFilePath = recofFilePath;
    }
    public long getRecogDuration() {
        return this.recogDuration;
    }
    public void setRecogDuration(long recogDuration) {
        this.recogDuration = recogDuration;
    }
    public int getRecogFinalSize() {
        return this.recogFinalSize;
    }
    public void setRecogFinalSize(int recogFinalSize) {
        this.recogFinalSize = recogFinalSize;
    }
    
}
