/*
 * Holds a flat set of string constants and nothing else: nothing here reads, builds or checks
 * them, so how they are used rests wholly with the callers that name these fields. Every field of
 * an interface is implicitly public, static and final, and each one here is set from a literal, so
 * each is a compile-time constant that the Java compiler copies into the code that reads it. A
 * changed value only reaches other compiled modules once they are rebuilt. The block comments sort
 * the keys into groups by screen or feature, and camelCase names sit beside type_ prefixed names
 * within those groups.
 */
package com.lb.recordIdentify.common;

/**
 * There is no state and no method, so implementing this interface only brings the names into
 * scope; reading them as UmengConstants.name works the same.
 */
public interface UmengConstants {

    /**
     * Values are plain text compared with String rules, so case matters: homerecord and Homerecord
     * would be two different keys.
     */
    String type_item_record = "homerecord";
    String type_file_rename = "fileRename";
    String type_file_more = "fileMore";
    String type_file_transfer = "fileTransfer";
    String type_file_transfer_cover = "fileTransferCover";
    String type_file_transfer_cover_confirm = "fileTransferCoverConfirm";
    String type_file_transfer_open_vip = "fileTransferOpenVIP";
    String type_file_transfer_open_vip_confirm = "fileTransferOpenVIPConfirm";
    String type_file_manager = "fileManager";
    String type_edit_content = "editcontent";
    String type_pay_coupon = "couponUseInfo";
    String type_chong_ming_ming = "cmm";
    String type_delete = "delete";
    String type_play_media = "playmedia";
    String type_scare_zt = "sfzt";
    String type_join_start = "liststartjoin";
    String type_list_cut_start = "liststartcut";
    String type_wbypdr = "wbypdr";
    String type_wzzyy = "wzzyy";
    String type_yysszwz = "yysszwz";
    String type_spzyy = "spzyy";
    String type_yyff = "yyff";
    String type_ypfg = "ypfg";
    String type_ypcj = "ypcj";
    String type_recode_play = "recodplay";
    String type_change_beisu = "changesd";
    String type_zhuan_wenzi = "yjzwx";
    String type_yphb = "yphb";
    String type_trans_clean = "cleantrans";
    String type_syt_call_pay = "callpay";
    String type_banner_syt = "bannersyt";

    /**
     * These fifteen values are readable Chinese labels rather than ASCII keys, and the number at
     * the end of a field name does not always match the number inside its value; for example
     * NAME_4 and NAME_5 both hold labels that end in 1.
     */
    String OPEN_VIP_PAGE_POINT_NAME_1 = "首页1";
    String OPEN_VIP_PAGE_POINT_NAME_2 = "首页2";
    String OPEN_VIP_PAGE_POINT_NAME_3 = "首页3";
    String OPEN_VIP_PAGE_POINT_NAME_4 = "个人中心1";
    String OPEN_VIP_PAGE_POINT_NAME_5 = "录音识别1";
    String OPEN_VIP_PAGE_POINT_NAME_6 = "录音识别2";
    String OPEN_VIP_PAGE_POINT_NAME_7 = "分享";
    String OPEN_VIP_PAGE_POINT_NAME_8 = "翻译";
    String OPEN_VIP_PAGE_POINT_NAME_9 = "复制";
    String OPEN_VIP_PAGE_POINT_NAME_10 = "改字";
    String OPEN_VIP_PAGE_POINT_NAME_11 = "语音翻译1";
    String OPEN_VIP_PAGE_POINT_NAME_12 = "文件流识别界面1";
    String OPEN_VIP_PAGE_POINT_NAME_13 = "更多功能";
    String OPEN_VIP_PAGE_POINT_NAME_14 = "文件流识别界面2";
    String OPEN_VIP_PAGE_POINT_NAME_15 = "文字转语音文件保存";

    /*format convert*/
    String FormatConversionClick = "formatConversionClick";
    /*video audio factory*/
    String videoAudioClick = "videoAudioClick";
    /*sound recorder*/
    String soundRecorderClick = "soundRecorderClick";
    /*audio cut*/
    String AudioCutClick = "audioCutClick";
    /*audio splite*/
    String AudioSplitClick = "audioSplitClick";
    /*audio join*/
    String AudioJoinClick = "audioJoinClick";
    /*voice translator*/
    String voiceTranslatorClick = "voiceTranslatorClick";
    /*导入外部文件*/
    String importExterClick = "importExterClick";
    /*导入外部文件-选择-微信 QQ 媒体库 系统文件*/
    String type_import_exter = "importSelect";
    String type_import_exter_success = "importSuccess";

    /*me fragment status*/
    String meFragmentClick = "meFragmentClick";
    /**
     * These four from_ values belong with the import group above even though they are declared
     * after the me fragment comment; order inside an interface has no effect on the constants.
     */
    String type_import_exter_wx = "from_wx";
    String type_import_exter_qq = "from_qq";
    String type_import_exter_meiti = "from_qt";
    String type_import_exter_xitong = "from_xt";
    String type_me_about = "meabout";
    String type_me_problem = "meproblem";
    String type_me_help = "mehelp";
    String type_me_phone_kefu = "mephonekefu";
    String type_me_online_kefu = "meOnlinekefu";
    String type_me_setting = "mesetting";
    String type_me_cancel = "mecancel";
    String type_me_share_app = "meShareApp";
    String type_me_share_app_success = "meShareAppSuccess";


    /*文件流识别*/
    //from menu start
    String fileFragmentClick = "fileFragmentClick";

    /**
     * This is the only value made of a digit; it is the String "1", not the int 1, so comparing it
     * with a number needs a conversion first.
     */
    String type_full_screen = "1";
    String type_more = "more";
    String type_gszh = "gszh";
    String type_lyj = "lyj";
    //format edit
    String type_format_kind = "formatKind";
    /**
     * Each format value is formatKind followed by the extension in lowercase; the field suffix MP3
     * is uppercase, but its value ends in mp3.
     */
    String type_format_kind_MP3 = "formatKindmp3";
    String type_format_kind_wav = "formatKindwav";
    String type_format_kind_m4a = "formatKindm4a";
    String type_format_start = "formatstart";
    //audio cut
    String type_cut_cancel = "audioCutCancel";
    String type_cut_save = "audioCutSave";
    String type_cut_start = "audioCutStart";
    String type_cut_end = "audioCutEnd";
    //audio split
    String type_save = "save";
    String type_list_split_end = "liststartsplitend";
    //english trans
    String type_voice_trans_yuyan = "changeyy";
    String type_voice_trans_fayin = "voicefayin";
    String type_voice_trans_fayi = "voicetransl";
    String type_voice_trans_jiaohu = "transhy";
    //from format convert edit finish
    String type_confirm_back = "confirm_back";
    String type_back = "back";

    /*asr activity*/
    String asrActivityClick = "asrClick";
    String type_local_file = "localFile";

    String type_retain_pay_button = "retainPayButton";
    String type_retain_wx_pay = "retainWXPay";
    String type_retain_ali_pay = "retainAliPay";
    String type_retain_pay_success = "retainPaySuccess";
    String type_retain_close = "retainClose";
    String type_cancel = "cancel";

    /*asr file*/
    String asrFileActivityClick = "AsrFile";
    /**
     * Both values here start with an uppercase letter, unlike most other keys, so a lowercase
     * spelling such as asrfile will not match them.
     */
    String asrFileActivityFileType = "AsrFileType";

    /**
     * Each of the six values is asrfile followed by the two letters that end its field name; for
     * example type_asr_fx holds asrfilefx.
     */
    String type_asr_fx = "asrfilefx";
    String type_asr_cj = "asrfilecj";
    String type_asr_dc = "asrfiledc";
    String type_asr_gz = "asrfilegz";
    String type_asr_fy = "asrfilefy";
    String type_asr_fz = "asrfilefz";

    /*from record translation*/
    //translation set language
    String type_language_ylzj = "ylzj";
    String type_language_hyyj = "hyyj";
    String type_language_ylsp = "ylsp";
    String type_language_jyzx = "jyzx";
    String type_language_xwmt = "xwmt";
    /**
     * The last four language values add a leading l to the field suffix (lyy, lsch, lpth, len),
     * while the five above use the suffix unchanged, such as ylzj for type_language_ylzj.
     */
    String type_language_yy = "lyy";
    String type_language_sch = "lsch";
    String type_language_pth = "lpth";
    String type_language_en = "len";

    /*from sound recorder*/
    String type_sound_recorder_start = "soundPlay";
    String type_sound_recorder_pause = "soundPause";
    String type_sound_recorder_gb_jz = "gbjz";
    String type_sound_recorder_dk_jz = "dkjz";
    String type_sound_recorder_gbssd = "gbssd";
    String type_sound_recorder_dkssd = "dkssd";

    /*from audio cut */
    String type_record_action_start = "recordStart";
    String type_record_action_pause = "recordPause";
    String type_record_action_save = "recordSave";
    String type_record_action_cut = "recordCut";
    String type_record_action_reset = "recordReset";
    String type_record_noise = "noise";
    String type_record_stereo = "stereo";

    /**
     * For most camelCase fields the value is the field name itself, as here, but not for all of
     * them: FormatConversionClick and AudioCutClick hold a lowercase first letter, and
     * asrActivityClick holds asrClick, so look up the value before relying on the name.
     */
    String vipPay = "vipPay";
    String vipPayDuration = "vipPayDuration";
    String enterH5Vip = "enterH5Vip";

    /*full screen translation*/
    String type_tx_speech_start = "txspeechstart";
    String type_tx_speech_bg = "txspeechbg";
    String type_tx_speech_format = "txspeechformat";
    String type_tx_speech_wen_an = "txspeechwenansc";
    String type_tx_speech_setting = "txspeechsetting";
    String type_tx_speech_open_vip = "txspeechOpenVip";
    String type_tx_speech_open_vip_confirm = "txspeechOpenVipConfirm";
    String type_login_token_over = "VIPTokenOver";

    /*more*/
    String type_syt = "syt";
    String moreClick = "moreClick";

    String openHome = "openHome";
    String homeClick = "homeClick";
    String txToSpeechClick = "txToSpeechClick";
    String txToSpeechAfterClick = "txToSpeechAfterClick";

    String function_enter_out = "functionEnterOut";

    String userLoginEvent = "userLoginEvent";
    String paySuccess = "paySuccess";
    String startPay = "startPay";
}
