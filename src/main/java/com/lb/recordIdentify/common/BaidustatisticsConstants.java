/*
 * String constants for the click and usage statistics named in the inline comments, grouped as an
 * event name followed by the type values that belong to it. Interface fields are implicitly
 * public, static and final, so any class can read them without implementing the interface. Several
 * values differ from their field names; for example, asrActivityClick holds "asrClick".
 */
package com.lb.recordIdentify.common;

public interface BaidustatisticsConstants {
    //主页按键点击
    String homeClick="homeClick";
    String  type_lyj="lyj";//录音机
    String  type_wzzyy="wzzyy";//文字转语音
    String  type_syt="syt";//视频提取
    String  type_wbypdr="wbypdr";//外部导入
    String  type_yyff="yyff";


    //文件页按键点击
    String fileFragmentClick="fileFragmentClick";
    String  type_recode_play="recodplay";//播放
    /**
     * The value "homerecord" does not follow the field name, so search by the value when tracing
     * it.
     */
    String  type_item_record="homerecord";


    //我的页按键点击
    String meFragmentClick="meFragmentClick";
    //设置点击
    String  type_me_setting="mesetting";
    //帮助点击
    String  type_me_help="mehelp";
    //问题点击
    String  type_me_problem="meproblem";
    //关于点击
    String  type_me_about="meabout";
    //分享App
    String  type_me_share_app="meShareApp";
    //分享App成功
    String  type_me_share_app_success="meShareAppSuccess";
    //在线客服
    String  type_me_online_kefu="meOnlinekefu";
    //电话客服
    String  type_me_phone_kefu="mephonekefu";


    //更多点击
    String moreClick="moreClick";
    //选择外部导入
    String  type_import_exter="importSelect";

    //录音机点击
    String soundRecorderClick="soundRecorderClick";
    //开始
    String  type_sound_recorder_start="soundPlay";
    //暂停
    String  type_sound_recorder_pause="soundPause";
    //保存
    String  type_save="save";
    //取消
    String  type_cancel="cancel";

    //视频音频点击
        String videoAudioClick="videoAudioClick";

    //文字转语音点击
    String  txToSpeechClick="txToSpeechClick";
   /**
    * Placed in the text-to-speech click group, and its value simply repeats the field-name suffix.
    */
   String type_spzyy="spzyy";

    //录音转文字点击
    String  asrActivityClick="asrClick";
   //语言 普通话
    String  type_language_pth="lpth";
 //语言 英语
    String  type_language_en="len";
   //语言 粤语
    String  type_language_yy="lyy";
   //语言 四川话
    String  type_language_sch="lsch";

    /**
     * These two have no label; they sit after the language values of the speech-to-text click
     * group.
     */
    String  type_file_manager="fileManager";
    String  type_local_file="localFile";
    //删除
    String  type_delete="delete";
    //音频裁剪
    String  type_cut_cancel="audioCutCancel";
    //音频裁剪
    String  type_cut_end="audioCutEnd";
    //音频裁剪
    String  type_cut_save="audioCutSave";
    //音频裁剪
    String  type_cut_start="audioCutStart";

    /**
     * These values start with "list", which keeps them distinct from type_cut_start's
     * "audioCutStart".
     */
    String  type_list_cut_start="liststartcut";
    String  type_join_start="liststartjoin";

    /**
     * An event-style name (no type_ prefix) placed on its own between the cut values and the
     * more/back values.
     */
    String  enterH5Vip="enterH5Vip";


    String  type_more="more";
    String  type_back="back";
    /**
     * An event name placed among the generic more and back type values.
     */
    String  userLoginEvent="userLoginEvent";
    //点击进入vip界面
    String  vipPay="vipPay";
    //点击调用支付
    String  startPay="startPay";
    /**
     * Sits in the payment group; the syt in its name also names the video-extract type value
     * type_syt under homeClick.
     */
    String  type_syt_call_pay="callpay";
    //统计VIP用户时长
    String  vipPayDuration="vipPayDuration";
    //统计VIP用户支付成功
    String  paySuccess="paySuccess";

    String  function_enter_out="functionEnterOut";


    //优惠券使用信息
    String  type_pay_coupon="couponUseInfo";

    /**
     * Text-to-speech detail values that all share the "txspeech" value prefix; type_gszh below
     * does not follow it.
     */
    String  type_tx_speech_setting="txspeechsetting";
    String  type_tx_speech_bg="txspeechbg";
    String  type_tx_speech_start="txspeechstart";
    String  type_tx_speech_format="txspeechformat";
    String  type_gszh="gszh";

    String  type_yysszwz="yysszwz";

    /**
     * This value and type_voice_trans_fayin share the "voice" prefix and differ only in the tail,
     * "transl" versus "fayin".
     */
    String  type_voice_trans_fayi="voicetransl";

    String  type_voice_trans_fayin="voicefayin";

    /**
     * An event name placed among type values.
     */
    String  txToSpeechAfterClick="txToSpeechAfterClick";
    //点击导入确定
    String  type_import_exter_success="importSuccess";

    //录音转写
    String  type_asr_dc="asrfiledc";
    /**
     * Together with type_asr_dc, these six values share the "asrfile" prefix and differ only in
     * the last two letters.
     */
    String  type_asr_cj="asrfilecj";
    String  type_asr_fy="asrfilefy";
    String  type_asr_gz="asrfilegz";
    String  type_asr_fz="asrfilefz";
    String  type_asr_fx="asrfilefx";

    //文件操作
    String  type_file_rename="fileRename";
    /**
     * Paired with type_file_rename under the file-operation comment.
     */
    String  type_file_more="fileMore";


    //格式转换
    String  type_format_start="formatstart";
    /**
     * The format-conversion comment covers only type_format_start; event names for cut, split,
     * join and file recognition follow, mixed with format kind values. Values are case-sensitive,
     * and asrFileActivityClick holds "AsrFile" with a capital A.
     */
    String  AudioCutClick="audioCutClick";
    String  type_format_kind_wav="formatKindwav";
    String  type_format_kind_MP3="formatKindmp3";
    String  type_format_kind_m4a="formatKindm4a";
    String  AudioSplitClick="audioSplitClick";
    String  AudioJoinClick="audioJoinClick";
    String  asrFileActivityClick="AsrFile";
    String  FormatConversionClick="formatConversionClick";
    /**
     * The bare prefix of the three format kind values above; for example, "formatKind" + "mp3"
     * equals type_format_kind_MP3.
     */
    String  type_format_kind="formatKind";

    //点击导入页面
    String  importExterClick="importExterClick";

    //点击语音翻译页面
    String  voiceTranslatorClick="voiceTranslatorClick";
}
