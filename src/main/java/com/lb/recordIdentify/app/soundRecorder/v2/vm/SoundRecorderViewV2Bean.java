/*
 * Holds the observable UI state that the V2 recorder layout binds to, on top of the toolbar bean's
 * fields: VIP hint visibility and text, the main and small-player timers, status texts, button
 * icon resource ids and enable flags. Each field is created once and handed out through a getter,
 * so a writer such as SoundRecorderViewV2Model updates the screen by calling set on the returned
 * observable. The initial values give a first screen with the hint shown, recording enabled, and
 * playback and cutting disabled.
 */
package com.lb.recordIdentify.app.soundRecorder.v2.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;

public class SoundRecorderViewV2Bean extends ToolbarViewBean {

    /*录音广告提示
     */
    //vip 用户等级
    private ObservableInt userLevel = new ObservableInt(1);
    //广告提示view是否显示
    private ObservableBoolean isVipHintViewShow = new ObservableBoolean(true);
    //录音提示内容
    private ObservableField<String> vipHintContent = new ObservableField<>();
    private ObservableField<String> vipHintBtnTx = new ObservableField<>();
    // 录制时间
    private ObservableField<String> recordTime = new ObservableField<>();
    //录音状态
    private ObservableField<String> txAudioReocrdStatus = new ObservableField<>();
    //录音提示
    private ObservableField<String> txAudioRecotdHint = new ObservableField<>();
    //录音按钮图标
    private ObservableInt recordImgId = new ObservableInt();
    //是否是录音初始状态
    private ObservableBoolean isStartRecord = new ObservableBoolean();
    //小播放器时间
    private ObservableField<String> recordTime2 = new ObservableField<>();
    //小播放器状态
    private ObservableField<String> txAudioPlayStatus = new ObservableField<>();
    //播放是否可交互
    private ObservableBoolean playingEnable = new ObservableBoolean(false);
    //切割是否可交互
    private ObservableBoolean cutEnable = new ObservableBoolean(false);
    //录音是否可交互
    private ObservableBoolean recordEnable = new ObservableBoolean(true);
    /**
     * These two flags start false and true; openChannelStereo and openNoise in the model take
     * their flag as an argument instead of reading these fields.
     */
    private ObservableBoolean isChannelStereo = new ObservableBoolean(false);
    private ObservableBoolean isOpenNoise = new ObservableBoolean(true);
    /**
     * This resource id starts at 0 until the model sets the play or pause drawable on playback
     * events 12, 13 and 17.
     */
    private ObservableInt recordSmallImgId = new ObservableInt();

    /**
     * Each getter returns the field's own observable instance rather than a copy, so set calls
     * made through it reach the bound views.
     */
    public ObservableInt getUserLevel() {
        return userLevel;
    }

    public ObservableBoolean getIsVipHintViewShow() {
        return isVipHintViewShow;
    }

    public ObservableField<String> getVipHintContent() {
        return vipHintContent;
    }

    public ObservableField<String> getVipHintBtnTx() {
        return vipHintBtnTx;
    }

    public ObservableField<String> getRecordTime() {
        return recordTime;
    }

    public ObservableField<String> getRecordTime2() {
        return recordTime2;
    }

    public ObservableField<String> getTxAudioReocrdStatus() {
        return txAudioReocrdStatus;
    }

    public ObservableField<String> getTxAudioRecotdHint() {
        return txAudioRecotdHint;
    }

    public ObservableInt getRecordImgId() {
        return recordImgId;
    }

    public ObservableBoolean getIsStartRecord() {
        return isStartRecord;
    }

    public ObservableBoolean getRecordEnable() {
        return recordEnable;
    }


    public ObservableBoolean getIsChannelStereo() {
        return isChannelStereo;
    }

    public ObservableBoolean getIsOpenNoise() {
        return isOpenNoise;
    }
    
    public ObservableField<String> getTxAudioPlayStatus() {
        return txAudioPlayStatus;
    }

    public ObservableBoolean getPlayingEnable() {
        return playingEnable;
    }

    public ObservableBoolean getCutEnable() {
        return cutEnable;
    }

    public ObservableInt getRecordSmallImgId() {
        return recordSmallImgId;
    }
}
