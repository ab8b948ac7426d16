/*
 * Holds the route strings that ARouter matches when a screen is opened, such as those PageHelper
 * uses. As interface fields they are implicitly public static final. ARouter treats the first path
 * segment as the route group, so these paths fall into the app, common, tool, file and mine
 * groups.
 */
package com.mp.common.constant;

public interface RoutePath {

    //APP
    String APP_LAUNCHER_ACTIVITY = "/app/LauncherActivity";//启动页
    /**
     * Target of PageHelper.showMainActivity, which adds "type" and "index" int extras.
     */
    String APP_MAIN_ACTIVITY = "/app/MainActivity";//首页
    String COMMON_WEB_VIEW_ACTIVITY = "/common/WebViewActivity";//WEB VIEW
    /**
     * Despite its COMMON prefix, this path sits in the mine group rather than common.
     */
    String COMMON_PAY_WEB_VIEW_ACTIVITY = "/mine/PayWebViewActivivty";//WEB VIEW
    String COMMON_APP_WEB_VIEW_ACTIVITY = "/common/GJWebActivity";//WEB VIEW


    //普通音频 切割、导入、合并、语音转文本、文本转语音、转换
    String TOOL_AUDIO_CUT_ACTIVITY = "/tool/AudioCutActivity";
    String TOOL_AUDIO_CROPPING_ACTIVITY = "/tool/AudioCroppingActivity";
    String TOOL_AUDIO_CROP_NOW_ACTIVITY = "/tool/AudioCropNowActivity";
    String TOOL_AUDIO_IMP_ACTIVITY = "/tool/AudioImpActivity";
    String TOOL_AUDIO_MERGE_ACTIVITY = "/tool/AudioMergeActivity";
    String TOOL_RECORDER_TO_TEXT_ACTIVITY = "/tool/RecorderToTextActivity";
    /**
     * This is a separate route from TOOL_RECORDER_TO_TEXT_ACTIVITY; only the trailing 2 tells them
     * apart.
     */
    String TOOL_RECORDER_TO_TEXT_ACTIVITY2 = "/tool/RecorderToTextActivity2";
    String TOOL_TEXT_TO_SPEECH_ACTIVITY = "/tool/TextToSpeechActivity";
    String TOOL_FORMAT_CONVERSION_ACTIVITY = "/tool/FormatConversionActivity";


    //音频列表
    String TOOL_AUDIO_KIND_ACTIVITY = "/tool/AudioKindActivity";
    /**
     * Opened by showCutPlayActivity with a long "audioId" extra.
     */
    String TOOL_CUT_PLAYER_ACTIVITY = "/tool/CutPlayerActivity";//切割列表
    /**
     * Opened by showPlayerTxSpeechActivity with a "json" string and a "type" int.
     */
    String TOOL_PLAYER_TX_SPEECH_AUDIO_ACTIVITY = "/tool/PlayerTxSpeechAudioActivity";//文本转语音列表

    //语音转文本/ASR
    String TOOL_ASR_FILE_ACTIVITY = "/tool/ASRFileActivity";

    //音频转换(选择文件)
    String TOOL_FORMAT_SELECTAUDIO_FILE_ACTIVITY = "/tool/SelectAudioFileActivity";

    //录音机
    String TOOL_RECORDER_ACTIVITY = "/tool/RecorderActivity";

    //文件
    String FILE_FILE_ACTIVITY = "/file/FileActivity";

    //语音识别
    String TOOL_PHONETIC_TRANSLATION_ACTIVITY = "/tool/PhoneticTranslationActivity";

    //素材文件相关
    String TOOL_TX_MATERIAL_DETAIL_ACTIVITY = "/tool/TxMaterialDetailActivity";//素材下内容列表
    /**
     * The constant name mentions text, but the path is TxMaterialActivity in the tool group.
     */
    String TOOL_TEXT_TO_TX_MATERIAL_ACTIVITY = "/tool/TxMaterialActivity";//素材列表


    //个人中心
    String MINE_MINE_ACTIVITY = "/mine/MineActivity";
    /**
     * showLoginActivity opens this route with no extras.
     */
    String MINE_LOGIN_ACTIVITY = "/mine/LoginActivity";
    String MINE_BUY_VIP_ACTIVITY = "/mine/BuyVipActivity";
    String MINE_RENEW_VIP_ACTIVITY = "/mine/RenewVipActivity";
    String MINE_BIND_VIP_ACTIVITY = "/mine/BindVipActivity";
    String MINE_BIND_PHONE_ACTIVITY = "/mine/BindPhoneActivity";
    String MINE_SETTING_ACTIVITY = "/mine/SettingActivity";
    String MINE_ABOUT_ACTIVITY = "/mine/AboutActivity";
    String MINE_PRIVACY_ACTIVITY = "/mine/PrivacyActivity";
    String MINE_MY_ORDER_ACTIVITY = "/mine/MyOrderActivity";
    String MINE_REFUND_ACTIVITY = "/mine/RefundActivity";
    String MINE_SUGGEST_ACTIVITY = "/mine/SuggestActivity";
    String MINE_SELF_HELP_ACTIVITY = "/mine/SelfHelpActivity";
    String MINE_DEVICE_ACTIVITY = "/mine/DeviceActivity";
    String MINE_UNBIND_DEVICE_ACTIVITY = "/mine/UnbindDeviceActivity";
    String MINE_PAY_WEB_VIEW_ACTIVITY = "/mine/PayWebViewActivity";
    String MINE_UPDATE_APK_ACTIVITY = "/mine/UpdateApkActivity";
    String MINE_CUSTOMER_ACTIVITY = "/mine/CustomerActivity";
}
