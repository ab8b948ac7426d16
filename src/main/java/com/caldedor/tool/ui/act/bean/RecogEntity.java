/*
 * Carries one speech-recognition event. The type constants say what happened, and the fields hold
 * whatever payload that type needs: elapsed time, microphone volume, audio bytes, or final or
 * temporary text. Constructors set only type, result and optionally status. Setters fill the rest
 * as needed; unset fields keep their defaults (0, null, and empty temporary text).
 */
package com.caldedor.tool.ui.act.bean;

public class RecogEntity {

    /**
     * Type codes for the type field; 1 to 11 run in sequence, then the codes jump to 20 and 21,
     * and nothing is defined between 12 and 19.
     */
    public static final int INIT_RECOG = 1;
    public static final int ALI_RECOG_STATUS_FOR_ACTION = 2;//语音识别状态
    public static final int START_RECOG = 3;
    public static final int PAUSE_RECOG = 4;//暂停识别
    public static final int STOP_RECOG = 5;
    public static final int RECOG_TIME = 6;//实时语音识别播放时间
    public static final int RECOG_VOLUME = 7;//实时话筒音量
    public static final int RECOG_RESULT = 8;//识别结果回调
    public static final int RECOG_SAVE = 9;//保存实时语音识别内容
    public static final int RECOG_RESET = 10;//恢复默认
    public static final int RECOG_CHANGE_LANGUAGE = 11;//切换语言
    public static final int RECOG_SAVE_FILE_WHEN_EXCEPTION = 20;//识别发生异常，保存文件
    public static final int RECOG_RESULT_TEMP = 21;//临时结果回调

    /**
     * Starts as an empty string, while recogTx starts as null, so reading the temporary text
     * before it is set gives empty text instead of null.
     */
    private String recogTx_temp = "";//临时识别结果

    private int type;//操作类型
    private boolean result;//true:识别成功 false：识别失败
    private int recogStatus;//语音识别状态
    private long recogTime;//语音识别数据保存时间
    private int recogVolume;//话筒音量
    /**
     * The getter and setter pass the same array reference through, so changes the caller makes to
     * the array are seen here too.
     */
    private byte[] recogData;//语音流
    private String recogTx;//语音识别结果

    public RecogEntity(int type, boolean result) {
        this.type = type;
        this.result = result;
    }

    public RecogEntity(int type, boolean result, int recogStatus) {
        this.type = type;
        this.result = result;
        this.recogStatus = recogStatus;
    }

    public String getRecogTx_temp() {
        return recogTx_temp;
    }

    public void setRecogTx_temp(String recogTx_temp) {
        this.recogTx_temp = recogTx_temp;
    }

    public int getType() {
        return type;
    }

    public boolean isResult() {
        return result;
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

    public byte[] getRecogData() {
        return recogData;
    }

    public void setRecogData(byte[] recogData) {
        this.recogData = recogData;
    }

    public String getRecogTx() {
        return recogTx;
    }

    public void setRecogTx(String recogTx) {
        this.recogTx = recogTx;
    }

    @Override
    public String toString() {
        // Only type and result appear in the text; the payload fields are left out.
        return "BaiduASREntity{" +
                ", type=" + type +
                ", result=" + result +
                '}';
    }
}
