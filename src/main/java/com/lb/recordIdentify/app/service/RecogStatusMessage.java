package com.lb.recordIdentify.app.service;

/**
 * State of the recognizer for the screen: type as in RecogEvent (1 init, 2 status query, 3 start,
 * 4 pause, 5 stop, 6 time, 7 volume, 8 text, 10 reset, 11 language, 20 saved on low memory),
 * the recognizer status (for type 2), and the text / time / volume of types 8 / 6 / 7.
 */
public class RecogStatusMessage extends RecogMessage {
    private int recogStatus;
    private String recogTx;
    private long recogTime;
    private int recogVolume;

    public RecogStatusMessage(int type, boolean success) {
        super(type, success);
    }

    public RecogStatusMessage(int type, boolean success, int recogStatus) {
        super(type, success);
        this.recogStatus = recogStatus;
    }

    public int getRecogStatus() {
        return recogStatus;
    }

    public String getRecogTx() {
        return recogTx;
    }

    public void setRecogTx(String recogTx) {
        this.recogTx = recogTx;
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
}
