/*
 * Holds the observable values the recorder screen's layout binds to, on top of the toolbar values
 * inherited from ToolbarViewBean. Each getter hands out the same observable instance every time. A
 * caller updates the view by calling set on that instance rather than replacing the field, which
 * is what SoundRecorderViewModel does when it resets the screen.
 */
package com.lb.recordIdentify.app.soundRecorder.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;

public class SoundRecorderViewBean extends ToolbarViewBean {
    /**
     * Starts at 1 rather than the ObservableInt default of 0.
     */
    private ObservableInt userLevel = new ObservableInt(1);
    /**
     * Starts true, so the VIP hint view shows until something sets it to false.
     */
    private ObservableBoolean isVipHintViewShow = new ObservableBoolean(true);
    private ObservableField<String> vipHintContent = new ObservableField<>();
    private ObservableField<String> vipHintBtnTx = new ObservableField<>();
    private ObservableField<String> recordTime = new ObservableField<>();
    private ObservableField<String> txAudioReocrdStatus = new ObservableField<>();
    private ObservableField<String> txAudioRecotdHint = new ObservableField<>();
    /**
     * Holds a drawable resource id, for example R.drawable.record_microphone_cp after a reset; it
     * is 0 until first set.
     */
    private ObservableInt recordImgId = new ObservableInt();
    /**
     * False until set.
     */
    private ObservableBoolean isStartRecord = new ObservableBoolean();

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
}
