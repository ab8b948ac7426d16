/*
 * Carries one speech-recognition message: an int type code from the constants below, a result
 * flag, whether it came from the service side, and an optional CommonDataBean. Type, result and
 * origin are fixed at construction with no setters. Only the CommonDataBean can be changed later.
 * The two subclasses fix the origin flag: false for the activity side and true for the service
 * side.
 */
package com.lb.recordIdentify.app.service.entity;

import com.lb.recordIdentify.bean.common.CommonDataBean;

/**
 * 百度语音识别状态的实体
 */
public class BaiduASREntity {

    /**
     * The codes are distinct but skip from 11 to 20, so a new code must not reuse any of 1 to 11
     * or 20.
     */
    public static final int INIT_BAIDU_RECOG = 1;// 初始化百度识别
    public static final int BAIDU_RECOG_STATUS_FOR_ACTION = 2;// 百度识别对应各种状态展示 ，与下面的START等对应
    public static final int START_BAIDU_RECOG = 3;// 开始百度识别
    public static final int PAUSE_BAIDU_RECOG = 4;// 暂停百度识别
    public static final int STOP_BAIDU_RECOG = 5;// 停止百度识别
    public static final int BAIDU_RECOG_TIME = 6;// 百度识别对应时间
    public static final int BAIDU_RECOG_VOLUME = 7;// 百度识别的分贝
    public static final int BAIDU_RECOG_RESULT = 8;// 百度识别的结果，以及对应的result：boolean结果对应文件的状态
    public static final int BAIDU_RECOG_SAVE = 9;// 结束百度，并且保存
    public static final int BAIDU_RECOG_RESET = 10;// 重置百度，百度转带到初始化状态准备开始，但是页面对应的是按钮等
    public static final int BAIDU_RECOG_CHANGE_LANGUAGE = 11;// 改变百度识别的语种
    public static final int BAIDU_RECOG_SAVE_FILE_WHEN_EXCEPTION = 20;// 当发生异常的时候进行保存实体

    /**
     * Both constructors assign this, so the false initializer never survives construction.
     */
    protected boolean isFromService = false;//默认是不来自service的

    private int type;
    private boolean result;

    public boolean isFromService() {
        return isFromService;
    }

    /**
     * Leaves result false.
     */
    public BaiduASREntity(boolean isFromService, int type) {
        this.isFromService = isFromService;
        this.type = type;
    }

    public BaiduASREntity(boolean isFromService, int type, boolean result) {
        this.isFromService = isFromService;
        this.type = type;
        this.result = result;
    }

    /**
     * 百度识别的参数类型
     *
     * @return
     */
    public int getType() {
        return type;
    }

    /**
     * 返回的标识结果
     *
     * @return
     */
    public boolean isResult() {
        return result;
    }

    @Override
    public String toString() {
        // Omits commonDataBean, so two messages that differ only there print alike. For example, a
        // service message of type 8 with result true prints BaiduASREntity{isFromService=true,
        // type=8, result=true}.
        return "BaiduASREntity{" +
                "isFromService=" + isFromService +
                ", type=" + type +
                ", result=" + result +
                '}';
    }

    private CommonDataBean commonDataBean;

    public CommonDataBean getCommonDataBean() {
        return commonDataBean;
    }

    public void setCommonDataBean(CommonDataBean commonDataBean) {
        this.commonDataBean = commonDataBean;
    }
}
