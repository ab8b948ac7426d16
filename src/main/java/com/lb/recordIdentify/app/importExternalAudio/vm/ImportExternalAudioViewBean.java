/*
 * Holds observable state for the external-audio import screen, so data-bound views redraw when a
 * field is set. It holds the user level (starting at 1), whether the VIP hint shows (true at
 * first), the hint and button texts (null until set), and an import hint naming mp3, wav and m4a
 * with the length and size limits.
 */
package com.lb.recordIdentify.app.importExternalAudio.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public  class ImportExternalAudioViewBean {

    private ObservableInt userLevel = new ObservableInt(1);
    private ObservableBoolean isVipHintViewShow = new ObservableBoolean(true); // vip相关提示文本显示
    private ObservableField<String> vipHintContent = new ObservableField<>();
    private ObservableField<String> vipHintBtnTx = new ObservableField<>();

    private ObservableField<String> importHint = new ObservableField<>("当前支持的音频文件格式为mp3、wav、m4a；单个音频时长小于2小时，或不超过200M文件");


    public ObservableBoolean getIsVipHintViewShow() {
        return isVipHintViewShow;
    }

    public ObservableField<String> getVipHintContent() {
        return vipHintContent;
    }

    public ObservableField<String> getVipHintBtnTx() {
        return vipHintBtnTx;
    }

    public ObservableField<String> getImportHint() {
        return importHint;
    }

    public ObservableInt getUserLevel() {
        return userLevel;
    }
}
