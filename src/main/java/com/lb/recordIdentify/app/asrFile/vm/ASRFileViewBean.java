/*
 * Holds the observable UI state for the audio-file recognition screen, on top of the toolbar state
 * it inherits from ToolbarViewBean. Each field is an ObservableBoolean, ObservableInt or
 * ObservableField, so layouts bound through data binding redraw whenever a value is set. There are
 * no setters. Code changes the screen by calling set on the object a getter returns. Each getter
 * hands back the same field instance every time, so a view bound once keeps tracking later
 * changes.
 */
package com.lb.recordIdentify.app.asrFile.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;

/**
 * The flags start in a fixed state: the recognition result, VIP hint and file-transcription views
 * are shown, and every full-screen, recognizing and translation view is hidden.
 */
public class ASRFileViewBean extends ToolbarViewBean {
    //用户是否vip
    private ObservableBoolean isVip = new ObservableBoolean(false);
    //是否显示识别结果
    private ObservableBoolean isRecogResult = new ObservableBoolean(true);
    //vip提示view是否显示
    private ObservableBoolean isVipHintViewShow = new ObservableBoolean(true);

    //文件转写view是否显示
    private ObservableBoolean fileTransViewShow = new ObservableBoolean(true);

    //vip失效提示内容
    private ObservableField<String> vipHintContent = new ObservableField<>();

    //VIP提示btn文本
    private ObservableField<String> vipHintBtnTx = new ObservableField<>();

    //左侧asr言语播放时间
    private ObservableField<String> leftASRTx = new ObservableField<>();

    //中间asr言语播放时间
    private ObservableField<String> centreASRTx = new ObservableField<>();

    //右侧asr言语播放时间
    private ObservableField<String> rightAsRTx = new ObservableField<>();

    //倍速播放文本
    private ObservableField<String> speedTx = new ObservableField<>("1X");

    //音频播放图片资源
    private ObservableInt mediaImgId = new ObservableInt(R.drawable.start_record_cp_2);

    //是否显示倍速
    private ObservableBoolean beisuIsShow = new ObservableBoolean(true);

    //asr识别全屏
    private ObservableBoolean recogFullViewIsShow = new ObservableBoolean(false);

    //文件转文字正在识别中
    private ObservableBoolean recogViewIsShow = new ObservableBoolean(false);
    //被识别的asr文字
    private ObservableField<String> recogedTx = new ObservableField<>();

    //被识别的asr语音翻译文字
    private ObservableField<String> tranferTx = new ObservableField<>();

    //asr语音翻译
    private ObservableBoolean tranferViewIsShow = new ObservableBoolean(false);

    //asr语音翻译比较中
    private ObservableBoolean tranferingViewIsShow = new ObservableBoolean(false);

    //文件转文字文字全屏
    private ObservableBoolean tranferTxViewIsShow = new ObservableBoolean(false);


    //播放类型img
    private ObservableInt playTypeImgId = new ObservableInt(R.drawable.yangshengqi_cp);

    //语音翻译字数
    private ObservableInt tranferTxNum = new ObservableInt();

    //编辑识别结果是否可用
    private ObservableBoolean recogEditEnable = new ObservableBoolean(false);

    /**
     * Starts true, so the file-transcription view is visible until something sets it to false.
     */
    public ObservableBoolean getFileTransViewShow() {
        return fileTransViewShow;
    }

    public ObservableBoolean getRecogEditEnable() {
        return recogEditEnable;
    }

    /**
     * Starts false, so the screen treats the user as non-VIP until a value is set.
     */
    public ObservableBoolean getIsVip() {
        return isVip;
    }

    /**
     * Starts true, so the recognition result is shown by default rather than the other panel.
     */
    public ObservableBoolean getIsRecogResult() {
        return isRecogResult;
    }

    public ObservableBoolean getIsVipHintViewShow() {
        return isVipHintViewShow;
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

    /**
     * Starts as "1X". The speed control shows normal speed until a different multiplier string is
     * set.
     */
    public ObservableField<String> getSpeedTx() {
        return speedTx;
    }

    /**
     * Holds a drawable resource id rather than an image, starting at R.drawable.start_record_cp_2.
     * Swapping the id changes the bound play/pause icon.
     */
    public ObservableInt getMediaImgId() {
        return mediaImgId;
    }

    public ObservableBoolean getBeisuIsShow() {
        return beisuIsShow;
    }


    public ObservableBoolean getRecogFullViewIsShow() {
        return recogFullViewIsShow;
    }

    public ObservableBoolean getRecogViewIsShow() {
        return recogViewIsShow;
    }

    public ObservableField<String> getRecogedTx() {
        return recogedTx;
    }

    public ObservableField<String> getTranferTx() {
        return tranferTx;
    }

    public ObservableBoolean getTranferViewIsShow() {
        return tranferViewIsShow;
    }

    public ObservableBoolean getTranferingViewIsShow() {
        return tranferingViewIsShow;
    }

    public ObservableBoolean getTranferTxViewIsShow() {
        return tranferTxViewIsShow;
    }

    /**
     * Holds a drawable resource id, starting at R.drawable.yangshengqi_cp, for the icon of the
     * current playback route.
     */
    public ObservableInt getPlayTypeImgId() {
        return playTypeImgId;
    }

    public ObservableField<String> getVipHintContent() {
        return vipHintContent;
    }

    public ObservableField<String> getVipHintBtnTx() {
        return vipHintBtnTx;
    }

    /**
     * Starts at 0, the ObservableInt default, until a translated-text count is set.
     */
    public ObservableInt getTranferTxNum() {
        return tranferTxNum;
    }
}
