/*
 * An event payload with an int type taken from the constants below and a saveResult flag. An
 * optional code string can only be supplied through the two-argument constructor.
 */
package com.lb.recordIdentify.eventBus;

public class EventMessage {

    //录音插入成功
    public static final int AUDIO_INSERT = 0x01;
    //百度识别完成
    public static final int BAIDU_RECOG_FILE_FINISH = 0x02;
    //修改用户状态
    public static final int REFRESH_USER_STATUS = 0x03;
    //微信登录成功
    public static final int WX_LOGIN = 0x04;
    //修改用户vip状态
    public static final int VIP_CHANGE = 0x05;
    //微信分享成功
    public static final int WX_SHARE = 0x06;
    //QQ分享成功
    public static final int QQ_SHARE = 0x07;
    //修改音频状态
    public static final int AUDIO_UPDATE = 0x08;
    //删除音频状态
    public static final int AUDIO_DELETE = 0x09;
    //其他应用分享录音
    public static final int OTHER_APP_SHARE = 0x0A;
    //语音转文字
    public static final int ASR_RECORG = 0x14;
    //语音文件转文字
    public static final int ASR_FILE_RECORG = 0x15;
    //登录更新历史记录
    public static final int LONGIN_HISTORY = 0x16;
    //请求token失效
    public static final int REQUEST_INVALID_TOKEN = 0X17;
    //打开其他音频文件
    public static final int OPEN_OTHER_AUDIO_FILE = 0x18;

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public EventMessage(int type){
        this.type = type;
    }

    /**
     * This is the only place the code is set; messages built with the one-argument constructor
     * return null from getWxLoginCode.
     */
    public EventMessage(int type,String code){
        this.type = type;
        WxLoginCode = code;
    }

    private String WxLoginCode;

    public String getWxLoginCode() {
        return WxLoginCode;
    }

    /**
     * The flag is false until setSaveResult is called, and the constructors never touch it.
     */
    private boolean saveResult;

    public boolean isSaveResult() {
        return saveResult;
    }

    public void setSaveResult(boolean saveResult) {
        this.saveResult = saveResult;
    }
}
