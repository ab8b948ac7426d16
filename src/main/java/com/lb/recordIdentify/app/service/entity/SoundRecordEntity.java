/*
 * Base recording message holding one int type code chosen from the constants below. Unlike the
 * speech-recognition messages, its type can be changed after construction through setType.
 */
package com.lb.recordIdentify.app.service.entity;

/**
 * 录音实体
 */
public class SoundRecordEntity {

    /**
     * The codes use every integer from 0 to 19 exactly once but are declared out of numeric order,
     * so check the whole list before adding one. Any value from 20 up is still free.
     */
    public static final int RECORD_SERVICE_CREATE = 0;//服务创建
    public static final int NO_PERMISSION = 1;//无权限
    public static final int RECORD_DATA = 2;//当前录音的数据
    public static final int RECORD_STATUS = 3;//录音时候的信息
    public static final int RECORD_ACTION = 4;//录音初始状态
    public static final int RECORD_ACTION_SMALL = 11;//第一次进入到小屏录音时候界面的初始化，主要进行播放器的生成
    public static final int RECORD_PAUSE = 5;//录音暂停
    public static final int RECORD_PAUSE_SMALL = 12;//小屏录音暂停:此时是暂停状态，可以进行后续播放直接播放原本的音频数据，不再是录音，开始时间也是上次结束时间的时间。
    public static final int RECORD_STOP = 6;//录音停止
    public static final int RECORD_START = 7;//录音开始
    public static final int RECORD_START_SMALL = 13;//小屏进入录音状态：因为当前录音空间没得到的时候，先做第一个片段，后续是第一个片段播放完毕之后开始第二个
    public static final int RECORD_START_SMALL_PLAY_READLY_SPLIT = 16;//当第一个播放完毕，但是第二个文件没就绪的时候
    public static final int RECORD_START_SMALL_PLAY_READLY_COMPLATE = 15;//当第一个文件播放到最后，第二个音频文件已经就绪，此时就要通知开始读取这里面的数据进行播放
    public static final int RECORD_START_SMALL_PLAY_COMPLATE = 17;//当第二个文件播放到最后，通知开始读取这里面的数据进行播放
    public static final int RECORD_START_SMALL_PLAY_POSITION = 14;//小屏当前播放到那个位置
    public static final int RECORD_SAVED = 8;//录音结果保存
    public static final int RECORD_RESET = 10;//录音结果重置
    public static final int RECORD_INIT = 9;//录音初始化
    public static final int RECORD_OPEN_NOISE = 18;//是否开启降噪
    public static final int RECORD_OPEN_CHANNEL_STEREO = 19;//是否开启双声道立体声录音

    private int type;


    public SoundRecordEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Lets one object be reused under another code without a new allocation. A holder that reads
     * getType later sees the new code.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SoundRecordEntity{" +
                "type=" + type +
                '}';
    }
}
