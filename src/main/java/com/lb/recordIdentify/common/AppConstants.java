/*
 * Holds the app's shared string keys, status strings, numeric type codes and recording permission
 * set, plus one helper that reads the device's ANDROID_ID. Every member is static, so callers read
 * it without creating an instance. Numeric codes inside each group (login states, audio record
 * types, verification code types) are distinct and start at 1, so they can be compared with ==.
 */
package com.lb.recordIdentify.common;

import android.provider.Settings;

import com.lb.recordIdentify.util.Utils;

public class AppConstants {
    public static final String KEY_IS_FIRST_LANUCH="firstLaunch";//app是否首次启动
    public static final String KEY_IS_FIRST_GUIDANCE="firstGuidance";//app是否首次进入显示引导
    public static final String KEY_USER_INFOR="userInfor";//用户信息
    public static final String KEY_IMPORT_TIME="importTime";//导入时间
    /**
     * VOICE_TIME is a key string while voiceTime below is the int 5; the two names differ only in
     * case, so pick carefully.
     */
    public static final String VOICE_TIME="voiceTime";
    public static final int voiceTime=5;
    public static final String ACT_TYPE="to";//启动类型
    public static final String COUPON_GET="get";//已领取
    public static final String COUPON_GET_USE="getAndUse";//已领取已使用
    public static final String COUPON_NO_GET="noGet";//未领取
    public static final String COUPON_NO_USE="getNoUse";//领取未使用
    public static final String SHORT_CUT_TYPE="shortcutType";//捷径类型
    public static final String SHORT_CUT_RECORD="record";//捷径录音机
    public static final String SHORT_CUT_TTS="tts";//捷径文字转语音
    public static final String SHORT_CUT_ASR="ASR";//捷径录音转写
    public static final String SHORT_CUT_TARGET="target";
    public static final String SHORT_CUT_IMPORT="import";//捷径导入音频

    public static final String SP_KEY_FIRST_ASR="firstAsr";//转写本地存储
    public static final String SP_KEY_FIRST_ASR_FILE="firstAsrFile";//文件转写本地存储
    public static final String SP_KEY_FIRST_ASR_LANGUAGE="firstAsrLangua";//文件转写或转写中转写语言本地存储
    public static final String SP_KEY_FIRST_TRANS="firstTra";//实时翻译
    public static final String SP_KEY_VERSION_INFOR="appVersionInfor";//版本信息

    public static final String LAST_SHARE_TIME_WXP="lastShareTime_wxp";//微信朋友圈分享记录
    public static final String LAST_SHARE_TIME_QQZ="lastShareTime_qqz";//QQ空间分享记录
    public static final String LAST_SHARE_TIME_QQF="lastShareTime_qqf";//QQ好友分享记录
    public static final String LAST_SHARE_TIME_WXF="lastShareTime_wxf";//微信好友分享记录

    public static final String KEY_VIP_MONEY_TYPE_MONTH="monthPrice";//会员月费价格
    public static final String KEY_VIP_MONEY_TYPE_COUPON="couponPrice";//会员优惠券价格
    public static final String KEY_VIP_MONEY_TYPE_FOREVER="foreverPrice";//会员永久价格



    public static final String CHANNEL_PLAN_KEY_ID="channelPlanId";//商品ID
    public static final String CHANNEL_PLAN_KEY_NAME="channelPlanName";//商品名称
    public static final String CHANNEL_PLAN_KEY_PRICE="channelPlanPrice";//商品价格

    /**
     * Login states run from 1 (not logged in) to 3 (logged in and VIP); IS_LOGIN_VIP is 4, one
     * above that range, and carries no label.
     */
    public static final int IS_LOGIN_VIP=4;
    public static final int LOGIN_VIP=3;//登录且VIP
    public static final int LOGIN_NORMAL=2;//登录未VIP
    public static final int UNLOGIN=1;//未登录

    public static final int IMPORT_MAX_TIME=3;//3次
    /**
     * 60*1000 evaluates to 60000, an int count of milliseconds matching the 60秒 label.
     */
    public static final int UN_VIP_TIME=60*1000;//60秒

    private static String UUID_deivice;//设备ID

   /**
    * Of these four, RECORD_AUDIO and WRITE_EXTERNAL_STORAGE are Android runtime (dangerous)
    * permissions; the two network permissions are granted at install time.
    */
   public static final String[] recogPermissions= new String[]{android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.ACCESS_NETWORK_STATE,
            android.Manifest.permission.INTERNET,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE };


    /**
     * 获取设备唯一编号
     */
    public static String getDeviceId(){
        // Reads ANDROID_ID through the content resolver of Utils.getContext(), so that context
        // must be available before the first call. The value is fetched again on every call, and
        // Settings.Secure.getString returns null when the setting is absent, which is passed
        // straight through.
        String androidID = Settings.Secure.getString(Utils.getContext().getContentResolver(),Settings.Secure.ANDROID_ID);
        return androidID;
    }

    /**
     * Audio record type codes 1 to 8, one per feature that produces a saved audio record.
     */
    public static final int AUDIO_TYPE_RECOG=1;//录音转写
    public static final int AUDIO_TYPE_RECORD=2;//录音记录
    public static final int AUDIO_TYPE_FORMAT_CONVERSION=3;//格式转换记录
    public static final int AUDIO_TYPE_TTS=4;//文字转语音记录
    public static final int AUDIO_TYPE_VIDEO=5;//视频提取音频记录
    public static final int AUDIO_TYPE_CUT=6;//音频裁剪记录
    public static final int AUDIO_TYPE_JOIN=7;//音频合并记录
    public static final int AUDIO_TYPE_SPLIT=8;//音频拆分记录


    /**
     * Verification code purposes 1 to 4; they share the numeric range of the LOGIN_* values but
     * mean something else, so the two groups must not be mixed.
     */
    public static final int CODE_TYPE_REGIST=1;//注册验证码类型
    public static final int CODE_TYPE_LOGIN=2;//登录验证码类型
    public static final int CODE_TYPE_FOGET=3;//忘记密码验证码类型
    public static final int CODE_TYPE_BINDING=4;//绑定验证码类型

}
