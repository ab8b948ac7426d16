/*
 * Holds the observable state that the speech recognition screen's layout binds to. That state
 * covers the texts for the elapsed time, status and word count labels, the chosen language and the
 * recognized text, plus flags for the VIP hint, the save button, editing, full screen and the
 * over-time hint. The view model writes these fields and the bound views follow each change. The
 * getters hand out the observable objects themselves, so callers set values on them rather than
 * replacing them.
 */
package com.lb.recordIdentify.app.asr.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;

public class ASRViewBean extends ToolbarViewBean {
    private ObservableBoolean isVip=new ObservableBoolean(false);
    private ObservableBoolean isVipHintViewShow=new ObservableBoolean(false);
    private ObservableField<String> vipHintContent=new ObservableField<>();
    private ObservableField<String> vipHintBtnTx=new ObservableField<>();
    private ObservableField<String> leftASRTx=new ObservableField<>();
    private ObservableField<String> centreASRTx=new ObservableField<>();
    private ObservableField<String> rightAsRTx=new ObservableField<>();
    private ObservableField<String> recogLanguage=new ObservableField<>();
    /**
     * Starts as the microphone icon; the view model swaps in the pause and start icons for
     * recording and paused states, and restores this one on reset.
     */
    private ObservableInt recogImgId=new ObservableInt(R.drawable.record_microphone_cp);
    /**
     * Stays false until the view model receives its first successful elapsed-time update from the
     * service.
     */
    private ObservableBoolean saveBtnEnable =new ObservableBoolean(false);
    private ObservableBoolean recogHintViewIsShow=new ObservableBoolean(true);
    /**
     * Off while recording; the view model switches it on 500 ms after a pause.
     */
    private ObservableBoolean recogEditEnable=new ObservableBoolean(false);
    private ObservableField<String> recogedTx=new ObservableField<>();
    private ObservableBoolean isFullScreenShow=new ObservableBoolean(false);
    /**
     * Set by the view model when no recognized text has arrived for more than 10 seconds.
     */
    private ObservableBoolean isOverTimeHint=new ObservableBoolean(false);
    private ObservableInt ivFullImgId=new ObservableInt(R.drawable.icon_full_cp);

    public ObservableInt getIvFullImgId() {
        return ivFullImgId;
    }

    public ObservableBoolean getIsFullScreenShow() {
        return isFullScreenShow;
    }

    public ObservableBoolean getRecogEditEnable() {
        return recogEditEnable;
    }

    public ObservableBoolean getIsVip() {
        return isVip;
    }

    public ASRViewBean() {
    }

    public ObservableField<String> getLeftASRTx() {
        return leftASRTx;
    }

    public ObservableField<String> getCentreASRTx() {
        return centreASRTx;
    }

    public ObservableField<String> getRightAsRTx() {
        return rightAsRTx;
    }

    public ObservableInt getRecogImgId() {
        return recogImgId;
    }

    public ObservableField<String> getRecogLanguage() {
        return recogLanguage;
    }

    public ObservableBoolean getRecogHintViewIsShow() {
        return recogHintViewIsShow;
    }

    public ObservableField<String> getRecogedTx() {
        return recogedTx;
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

    public ObservableBoolean getSaveBtnEnable() {
        return saveBtnEnable;
    }

    public ObservableBoolean getIsOverTimeHint() {
        return isOverTimeHint;
    }
}
