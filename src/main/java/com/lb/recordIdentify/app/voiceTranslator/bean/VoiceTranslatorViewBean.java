/*
 * Observable state for data binding on the translator screen. Each getter returns the same
 * instance every time, so callers change a value with set on that instance and bound views
 * refresh. The defaults are the swap icon, the hold-to-speak tip, both speaking flags off, user
 * level 1, and the VIP hint visible with no content or button text.
 */
package com.lb.recordIdentify.app.voiceTranslator.bean;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lb.recordIdentify.R;

public class VoiceTranslatorViewBean {

    /**
     * Both country image ids start at 0, which is no resource, until a caller sets them.
     */
    private ObservableInt speakCountryImgId = new ObservableInt();
    private ObservableInt tranferCountryImgId = new ObservableInt();
    private ObservableInt jiaohuanLanguageImgId = new ObservableInt(R.drawable.icon_zhuanhuan);
    private ObservableField<String> tvTranslatorTip = new ObservableField<>("按住下方说话,松开翻译");
    private ObservableBoolean leftSpeecking = new ObservableBoolean(false);
    private ObservableBoolean rightSpeecking = new ObservableBoolean(false);
    private ObservableInt userLevel = new ObservableInt(1);
    /**
     * The hint starts visible even though its content and button text are empty until they are
     * set.
     */
    private ObservableBoolean isVipHintViewShow = new ObservableBoolean(true);
    private ObservableField<String> vipHintContent = new ObservableField<>();
    private ObservableField<String> vipHintBtnTx = new ObservableField<>();

    public ObservableInt getSpeakCountryImgId() {
        return speakCountryImgId;
    }

    public ObservableInt getTranferCountryImgId() {
        return tranferCountryImgId;
    }

    public ObservableInt getJiaohuanLanguageImgId() {
        return jiaohuanLanguageImgId;
    }

    public ObservableInt getUserLevel() {
        return userLevel;
    }

    public ObservableField<String> getVipHintContent() {
        return vipHintContent;
    }

    public ObservableField<String> getVipHintBtnTx() {
        return vipHintBtnTx;
    }

    public ObservableBoolean getIsVipHintViewShow(){
        return isVipHintViewShow;
    }

    public ObservableField<String> getTvTranslatorTip() {
        return tvTranslatorTip;
    }

    public ObservableBoolean getLeftSpeecking() {
        return leftSpeecking;
    }

    public ObservableBoolean getRightSpeecking() {
        return rightSpeecking;
    }
}
