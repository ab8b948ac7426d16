package com.lb.recordIdentify.aliRecord;

/**
 * One row of a cut/convert progress list: the file's name, its progress (0..100) and the text shown
 * beside the bar.
 */
public class CutProgressBean {
    private String fileName;
    private int progress;
    private String tvProgress;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getTvProgress() {
        return tvProgress;
    }

    public void setTvProgress(String tvProgress) {
        this.tvProgress = tvProgress;
    }
}
