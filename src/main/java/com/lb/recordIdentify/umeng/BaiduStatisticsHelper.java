/*
 * Records analytics events, mostly through MobclickAgent and one through StatService, each tagged
 * with the device's ANDROID_ID and a formatted current time. The ID is read once when the instance
 * is built and reused for every event, and getInstance hands out one shared instance. Payment and
 * VIP events are dropped entirely when the application has no UserInfor. The H5 and function
 * enter/leave events are still sent in that case, just without userId. The many click-event
 * methods differ only in the event ID they pass; their single argument becomes the type value of
 * the map built by getEventMap.
 */
package com.lb.recordIdentify.umeng;

import android.provider.Settings;

import com.baidu.mobstat.StatService;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.mp.common.utils.DateUtils;
import com.lb.recordIdentify.util.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class BaiduStatisticsHelper {
    /**
     * Device-scoped ID from Settings.Secure, sent under the userId key; it identifies the device,
     * not the account.
     */
    private String androidId;
    private static BaiduStatisticsHelper helper;

    public static BaiduStatisticsHelper getInstance() {
        if (helper == null) {
            synchronized (BaiduStatisticsHelper.class) {
                if (helper == null) {
                    helper = new BaiduStatisticsHelper();
                }
            }
        }
        return helper;
    }

    /**
     * Public, so extra instances can still be constructed; each one reads ANDROID_ID again through
     * the global context from Utils.
     */
    public BaiduStatisticsHelper() {
        androidId = Settings.Secure.
                getString(Utils.getContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
    }

    /**
     * The only event sent through StatService rather than MobclickAgent; it is skipped when
     * getUserInfor returns null.
     */
    public void registVipPayEvent() {
        UserInfor userInfor = IApplication.getiApplication().getUserInfor();
        if (userInfor == null) return;
        // This map is String-valued, unlike the Object maps the MobclickAgent events use.
        Map<String, String> map = new HashMap<>();
        map.put("userId", androidId);
        map.put("time", DateUtils.getDateTime(System.currentTimeMillis()));
        StatService.onEvent(Utils.getContext(), "syt", "vipPay",
                1, map);
    }

    //记录登录事件
    public void registUserLoginEvent(String account, int type) {
        // Type 3 maps to wx, 4 to qq, and every other value, including 0 or negatives, to phone;
        // that label becomes the type value of the userLoginEvent map.
        String accountType;
        if (type == 3) {
            accountType = "wx";
        } else if (type == 4) {
            accountType = "qq";
        } else {
            accountType = "phone";
        }
        MobclickAgent.onEventObject(Utils.getContext(), "userLoginEvent",
                getEventMap(accountType));
    }

    public void registVipPayDurationEvent(String info) {
        UserInfor userInfor = IApplication.getiApplication().getUserInfor();
        if (userInfor == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", androidId);
        // info is passed through as the duration value without checks.
        map.put("duration", info);
        map.put("time", DateUtils.getDateTime(System.currentTimeMillis()));
        MobclickAgent.onEventObject(Utils.getContext(), "vipPayDuration",
                map);
    }

    /**
     * Same guard and fields as the VIP duration event, recorded under the callpay ID.
     */
    public void registH5CallpayEnterEvent(String duration) {
        UserInfor userInfor = IApplication.getiApplication().getUserInfor();
        if (userInfor == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", androidId);
        map.put("time", DateUtils.getDateTime(System.currentTimeMillis()));
        map.put("duration", duration);
        MobclickAgent.onEventObject(Utils.getContext(), "callpay",
                map);
    }


    /**
     * One method covers both ends of a payment: isComplete false logs startPay and true logs
     * paySuccess, with identical fields including payId.
     */
    public void registStartPay(String id, String payType, double money,
                               String tag, boolean isComplete) {
        UserInfor userInfor = IApplication.getiApplication().getUserInfor();
        if (userInfor == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", androidId);
        map.put("time", DateUtils.getDateTime(System.currentTimeMillis()));
        map.put("payType", payType);
        // money is stored as a boxed Double, not a formatted string.
        map.put("payMoney", money);
        map.put("payId", id);
        map.put("tag", tag);
        if (!isComplete)
            MobclickAgent.onEventObject(Utils.getContext(), "startPay",
                    map);
        else MobclickAgent.onEventObject(Utils.getContext(), "paySuccess",
                map);
    }

    /**
     * Same as the overload above, plus a duration entry in the map.
     */
    public void registStartPay(String id, String payType, double money,
                               String tag, boolean isComplete, String duration) {
        UserInfor userInfor = IApplication.getiApplication().getUserInfor();
        if (userInfor == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", androidId);
        map.put("time", DateUtils.getDateTime(System.currentTimeMillis()));
        map.put("payType", payType);
        map.put("payMoney", money);
        map.put("payId", id);
        map.put("tag", tag);
        map.put("duration", duration);
        if (!isComplete)
            MobclickAgent.onEventObject(Utils.getContext(), "startPay",
                    map);
        else MobclickAgent.onEventObject(Utils.getContext(), "paySuccess",
                map);
    }

    //记录Main点击事件 homeClick
    public void registMainClickEvent(String eventName) {
        // eventName becomes the type value; getEventMap adds userId and time.
        MobclickAgent.onEventObject(Utils.getContext(), "homeClick", getEventMap(eventName));
    }
    //记录更多页点击事件 moreClick

    public void registMoreClickEvent(String eventName) {
        MobclickAgent.onEventObject(Utils.getContext(), "moreClick", getEventMap(eventName));
    }

    /**
     * @param actionType 动作类型 1-进入  其他-离开
     */
    public void registH5EnterEvent(String type, int name, int actionType) {
        UserInfor userInfor = IApplication.getiApplication().getUserInfor();
        Map<String, Object> map = new HashMap<>();
        // Unlike the payment events, a missing user only removes userId; the event is still sent.
        if (userInfor != null) {
            map.put("userId", androidId);
        }
        map.put("time", DateUtils.getDateTime(System.currentTimeMillis()));
        map.put("from", type);
        // name is prefixed, so 5 is sent as h5Type:5.
        map.put("h5Type", "h5Type:" + name);
        // 1 is sent as enter; any other value, for example 0 or 2, is sent as out.
        map.put("actionType", actionType == 1 ? "enter" : "out");
        MobclickAgent.onEventObject(Utils.getContext(), "enterH5Vip",
                map);
    }

    /**
     * @param actType    模块名
     * @param actionType 动作类型 1-进入  其他-离开
     */
    public void registFunctionActEvent(String actType, int actionType) {
        UserInfor userInfor = IApplication.getiApplication().getUserInfor();
        Map<String, Object> map = new HashMap<>();
        // Same rule as the H5 event: without user info, the event goes out with no userId key.
        if (userInfor != null) {
            map.put("userId", androidId);
        }
        map.put("time", DateUtils.getDateTime(System.currentTimeMillis()));
        map.put("act", actType);
        map.put("actionType", actionType == 1 ? "enter" : "out");
        MobclickAgent.onEventObject(Utils.getContext(), "functionEnterOut",
                map);
    }

    //关于实时识别的点击事件
    public void registASRClickEvent(String eventName) {
        MobclickAgent.onEventObject(Utils.getContext(), "asrClick", getEventMap(eventName));
    }

    //关于文件识别的点击事件
    public void registASRFileClickEvent(String eventName) {
        MobclickAgent.onEventObject(Utils.getContext(), "AsrFile", getEventMap(eventName));
    }

    //关于音频文件模块的点击事件
    public void registFileFragmentClickEvent(String eventName) {
        MobclickAgent.onEventObject(Utils.getContext(), "fileFragmentClick", getEventMap(eventName));
    }

    //关于我的模块的点击事件
    public void registMeFragmentClickEvent(String eventName) {
        MobclickAgent.onEventObject(Utils.getContext(), "meFragmentClick", getEventMap(eventName));
    }

    //记录导入外部文件夹的点击事件
    public void registImportExternalClickEvent(String eventName) {
        MobclickAgent.onEventObject(Utils.getContext(), "importExterClick",
                getEventMap(eventName));
    }

    //记录语音翻译模块的点击事件
    public void registVoiceTranslatorClickEvent(String eventName) {
        MobclickAgent.onEventObject(Utils.getContext(), "voiceTranslatorClick",
                getEventMap(eventName));
    }


    //记录录音功能的点击事件
    public void registSoundRecorderClickEvent(String eventName) {
        MobclickAgent.onEventObject(Utils.getContext(), "soundRecorderClick",
                getEventMap(eventName));
    }

    //格式转换功能的点击事件
    public void registFormaConversionClickEvent(String eventName) {
        MobclickAgent.onEventObject(Utils.getContext(), "formatConversionClick",
                getEventMap(eventName));
    }

    //文字合成语音的点击事件
    public void registTxToSpeechClickEvent(String eventName) {
        MobclickAgent.onEventObject(Utils.getContext(), "txToSpeechClick",
                getEventMap(eventName));
    }

    //文字合成语音后的点击事件
    public void registTxToSpeechAfterClickEvent(String eventName) {
        MobclickAgent.onEventObject(Utils.getContext(), "txToSpeechAfterClick",
                getEventMap(eventName));
    }

    //视频变音频的点击事件
    public void registVideoAudioClickEvent(String eventName) {
        MobclickAgent.onEventObject(Utils.getContext(), "videoAudioClick",
                getEventMap(eventName));
    }

    //音频剪切的点击事件
    public void registCutClickEvent(String eventName) {
        MobclickAgent.onEventObject(Utils.getContext(), "audioCutClick",
                getEventMap(eventName));
    }

    //音频拼接的点击事件
    public void registJoinClickEvent(String eventName) {
        MobclickAgent.onEventObject(Utils.getContext(), "audioJoinClick",
                getEventMap(eventName));
    }

    //音频分割的点击事件
    public void registSplitClickEvent(String eventName) {
        MobclickAgent.onEventObject(Utils.getContext(), "audioSplitClick",
                getEventMap(eventName));
    }

    //用户记录优惠券使用情况
    public void registCouponEvent(String state) {
        // state, rather than a click name, fills the type field of couponUseInfo.
        MobclickAgent.onEventObject(Utils.getContext(), "couponUseInfo",
                getEventMap(state));
    }

    /**
     * Builds the shared three-key map. Unlike the payment events, it adds userId whether or not
     * user info exists. It creates a fresh HashMap on each call, so callers never see each other's
     * entries.
     */
    private Map<String, Object> getEventMap(String eventName) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", androidId);
        map.put("time", DateUtils.getDateTime(System.currentTimeMillis()));
        map.put("type", eventName);
        return map;
    }
}
