/*
 * Carries one event between recognition components. type picks one of the codes below, and result
 * is a success flag. Only the fields relevant to that type are filled through setters, for example
 * recogVolume for RECOG_VOLUME and recogTx for RECOG_RESULT. The codes are not contiguous (1, 2, 3
 * to 11, 20, 21), so a handler must match each code exactly rather than by range.
 */
package com.lb.recordIdentify.aliRecord.entity;

import com.lb.recordIdentify.aliRecord.AliRecognizerLanguage;

/**
 * 识别结构体
 * */
public class RecogEntity {
    //初始化识别
    public static final int INIT_RECOG = 1;
    //开始identify
    public static final int START_RECOG = 3;
    //停止identify
    public static final int STOP_RECOG = 5;
    //暂停identify
    public static final int PAUSE_RECOG = 4;
    //回调识别时间
    public static final int RECOG_TIME = 6;
    //回调语音识别的声音大小和
    public static final int RECOG_VOLUME = 7;
    //回调语音识别结果
    public static final int RECOG_RESULT = 8;
    //回调语音识别保存识别录音控制码
    public static final int RECOG_SAVE = 9;
    //回调语音识别重置
    public static final int RECOG_RESET = 10;
    //回调改变语音识别语言
    public static final int RECOG_CHANGE_LANGUAGE = 11;
    //回调识别临时结果
    public static final int RECOG_RESULT_TEMP = 21;
    //程序发生异常时保存文件
    public static final int RECOG_SAVE_FILE_WHEN_EXCEPTION = 20;
    //用来执行处理识别状态的动作
    public static final int ALI_RECOG_STATUS_FOR_ACTION = 2;
    //用来记录识别二进制数据流
    public byte[] recogData;
    //表示语言识别的声音大小和大小值
    public int recogVolume;
    //表示语言识别的结果
    public String recogTx;
    //表示语言识别的临时结果
    public String recogTx_temp = "";
    //回调识别时间
    public long recogTime;
    //识别状态
    public int recogStatus;
    //识别语言
    public AliRecognizerLanguage languageBean;
    //消息类型
    public int type;
    //结果
    public boolean result;

    /**
     * Leaves recogStatus at 0, with recogTx and recogData null and recogTx_temp as the empty
     * string.
     */
    public RecogEntity(int type, boolean result) {
        this.type = type;
        this.result = result;
    }

    /**
     * Used when recogStatus matters, such as with ALI_RECOG_STATUS_FOR_ACTION.
     */
    public RecogEntity(int type, boolean result, int recogStatus) {
        this.type = type;
        this.result = result;
        this.recogStatus = recogStatus;
    }

    public byte[] getRecogData() {
        return recogData;
    }

    public void setRecogData(byte[] recogData) {
        this.recogData = recogData;
    }

    public int getRecogVolume() {
        return recogVolume;
    }

    public void setRecogVolume(int recogVolume) {
        this.recogVolume = recogVolume;
    }

    public int getType() {
        return type;
    }

    public boolean isResult() {
        return result;
    }

    public String getRecogTx_temp() {
        return recogTx_temp;
    }

    @Override
    public String toString() {
        // Prints only type and result; for example, type 3 with result true gives BaiduASREntity{,
        // type=3, result=true}.
        return "BaiduASREntity{" +
                ", type=" + type +
                ", result=" + result +
                '}';
    }

    public long getRecogTime() {
        return recogTime;
    }

    public void setRecogTime(long recogTime) {
        this.recogTime = recogTime;
    }

    public int getRecogStatus() {
        return recogStatus;
    }

    public AliRecognizerLanguage getLanguageBean() {
        return languageBean;
    }

    public void setLanguageBean(AliRecognizerLanguage languageBean) {
        this.languageBean = languageBean;
    }

    public String getRecogTx() {
        return recogTx;
    }

    public void setRecogTx(String recogTx) {
        this.recogTx = recogTx;
    }

    public void setRecogTx_temp(String recogTx_temp) {
        this.recogTx_temp = recogTx_temp;
    }
}
