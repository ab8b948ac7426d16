/*
 * Sends the app's server calls for login, configuration, ad-conversion reports and VIP
 * bookkeeping, each as a parameter map or request object passed to NetworkManager under a string
 * tag. Decoded replies update shared state: AliAccountConfig's config map, the singleton's level
 * list read by isUserVIP, shared preferences, and the current UserInfor held by IApplication. The
 * current UserInfor is saved through UserDao and announced with a REFRESH_USER_STATUS event.
 * Several calls cancel their tag before sending again. Every onMyError handler written in this
 * file is empty, so failures there change nothing.
 */
package com.lb.recordIdentify.api;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.aliRecord.config.AliFunConfig;
import com.lb.recordIdentify.bean.request.GetVersionInfoRequest;
import com.lb.recordIdentify.bean.request.ShareRequest;
import com.lb.recordIdentify.bean.response.AliAppKeyConfigResponse;
import com.lb.recordIdentify.bean.response.LoginResonse;
import com.lb.recordIdentify.bean.response.UserLevelListResponse;
import com.lb.recordIdentify.db.dao.UserDao;
import com.lb.recordIdentify.db.entity.UserInfor;

import com.github.gzuliyujiang.oaid.IGetter;
import com.lb.recordIdentify.util.DeviceInfo;
import com.lb.recordIdentify.eventBus.EventMessage;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.util.PreferenceUtil;
import com.lb.recordIdentify.util.SpUtil;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.api.OaidHelper;
import com.lb.recordIdentify.util.DeviceUtils;
import com.lb.recordIdentify.util.LogUtil2;
import com.lb.recordIdentify.api.EncodeUtil;
import com.lb.recordIdentify.api.MacAddressUtil;
import com.lb.recordIdentify.api.AppVersionUtil;
import com.lb.recordIdentify.util.TimeUtil;
import com.lb.recordIdentify.api.NetworkManager;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class UserNetHelper {


    /**
     * Created on the first getInstance call.
     */
    public static UserNetHelper userNetHelper;
    /**
     * Replaced as a whole by setUserLevelConfigsList. While it is empty, isUserVIP treats any
     * positive VIP type as VIP.
     */
    public List<UserLevelConfig> mUserLevelConfigsList = new ArrayList<>();

    /**
     * After this, getDeviceLogin returns false instead of its default true, and IApplication holds
     * no user, so updateUserInfor and reportVipTime do nothing.
     */
    public static void cleanUserInfo() {
        UserDao.delAllUserInfor();
        IApplication.getInstance().setUserInfor(null);
        setDeviceLogin(false);
    }

    /**
     * The outer null test skips the lock once the instance exists. The inner test, done under the
     * class lock, stops two threads that both saw null from each creating an instance.
     */
    public static UserNetHelper getInstance() {
        if (userNetHelper == null) {
            synchronized (UserNetHelper.class) {
                if (userNetHelper == null) {
                    userNetHelper = new UserNetHelper();
                }
            }
        }
        return userNetHelper;
    }

    /**
     * Defaults to true, so the flag reads as logged in until cleanUserInfo or
     * setDeviceLogin(false) stores false.
     */
    public static boolean getDeviceLogin() {
        return (boolean) PreferenceUtil.get(AppContextUtils.getContext(), "deviceLogin", true);
    }

    public static void setDeviceLogin(boolean login) {
        PreferenceUtil.put(AppContextUtils.getContext(), "deviceLogin", login);
    }
    /**
     * Returns 1 when no login type has been stored yet.
     */
    public static int getLoginType() {
        return (int) PreferenceUtil.get(AppContextUtils.getContext(), "login_type",1);
    }

    public static void setLoginType(int type) {
        PreferenceUtil.put(AppContextUtils.getContext(), "login_type", type);
    }

    /**
     * Cancels the tag first, so a repeated call replaces the pending temporary login with a new
     * one carrying this device's id.
     */
    public static void updateTempLogin(VolleyListenerInterface volleyListenerInterface) {
        NetworkManager.getInstance().cancelRequest("tempLogin");
        String device_no = DeviceInfo.getDeviceId();
        Map config = new HashMap();
        config.put("device_no", device_no);
        config.put("device_type", 1);
        NetworkManager.getInstance().request(ApiUrl.temp_login, config, volleyListenerInterface, "tempLogin");

    }

    /**
     * The reply goes to the caller's listener; nothing is stored here.
     */
    public static void updateAppConfigList(VolleyListenerInterface volleyListenerInterface) {
        Map config = new HashMap();
        config.put("device_type",1);
        config.put("version_no", AppVersionUtil.getVersionName(IApplication.getInstance()));
        config.put("version_code", AppVersionUtil.getVersionCode(IApplication.getInstance()));
        NetworkManager.getInstance().request(ApiUrl.app_config_list, config, volleyListenerInterface, "appConfig");

    }

    public static void updateAliceConfig() {
        Map config = new HashMap();
        config.put("device_type",1);
        config.put("version_no", AppVersionUtil.getVersionName(IApplication.getInstance()));
        config.put("version_code", AppVersionUtil.getVersionCode(IApplication.getInstance()));
        // On code 200 each returned AliFunConfig is stored under its type. Other codes leave the
        // map unchanged. Credentials are not applied here;
        // AliAccountConfig.resetAliAppKeyAndAccessConfig must be called for a type to take effect.
        NetworkManager.getInstance().request(ApiUrl.app_ali_config_new, config, new VolleyListenerInterface() {
            @Override
            public void onMySuccess(JSONObject result) {
                AliAppKeyConfigResponse response = (AliAppKeyConfigResponse) AudioEntityCodec.fromJson(result.toString(), AliAppKeyConfigResponse.class);
                if (response.getCode() == 200) {
                    for (AliFunConfig aliFunConfig: response.getData()
                         ) {
                        AliAccountConfig.setALiConfigMap(aliFunConfig.getType(),aliFunConfig);
                    }
                }
            }

            @Override
            public void onMyError(VolleyError error) {

            }
        }, "aliConfig");

    }

    public static void updateVipLevelList() {
        Map config = new HashMap();
        config.put("device_type",1);
        config.put("version_no", AppVersionUtil.getVersionName(IApplication.getInstance()));
        config.put("version_code", AppVersionUtil.getVersionCode(IApplication.getInstance()));
        // A 200 reply replaces the singleton's level list, which changes how isUserVIP judges
        // every later call.
        NetworkManager.getInstance().request(ApiUrl.vip_level_list, config, new VolleyListenerInterface() {
            @Override
            public void onMySuccess(JSONObject result) {
                UserLevelListResponse liveListRequest = (UserLevelListResponse) AudioEntityCodec.fromJson(result.toString(), UserLevelListResponse.class);
                if (liveListRequest.getCode() == 200) {
                    List<UserLevelConfig> liveList = liveListRequest.getData();
                    UserNetHelper.getInstance().setUserLevelConfigsList(liveList);
                }
            }

            @Override
            public void onMyError(VolleyError error) {

            }
        }, "vipLevel");

    }

    /**
     * On code 200 the raw "data" value is stored as a string under "appVersionInfor". A missing
     * "code" or "data" field raises JSONException, which is printed, and the stored value stays as
     * it was.
     */
    public void checkAppVersion() {
        GetVersionInfoRequest mGetVersionInfoRequest = new GetVersionInfoRequest();
        NetworkManager.getInstance().request(ApiUrl.get_version_info, mGetVersionInfoRequest, new VolleyListenerInterface() {
            @Override
            public void onMySuccess(JSONObject result) {
                try {
                    if (result.getInt("code") == 200) {
                        SpUtil.put(AppContextUtils.getContext(), "appVersionInfor", result.getString("data"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onMyError(VolleyError error) {
            }
        }, "version");

    }

    /**
     * 百度广告上报接口。专属渠道号
     */
    public static void baiduinfo(VolleyListenerInterface volleyListenerInterface, String atype) {
        // A one-element array lets the anonymous listener write into a local that the enclosing
        // method reads afterwards.
        final String[] oaid = new String[1];
        new OaidHelper(new OaidHelper.IdsListener() {
            @Override
            public void OnIdsAvalid(String oaidd) {
                oaid[0] = oaidd;
            }
        }).getDeviceIds(IApplication.getInstance());
        // The platform's HTTP user-agent system property.
        String userAgent = System.getProperty("http.agent");

        Map config = new HashMap();
        config.put("channel", IApplication.getChannel());
        config.put("os", 2);
        config.put("imei", DeviceUtils.getIMEI(AppContextUtils.getContext()));
        config.put("oaid", oaid[0]);
        config.put("android_id", DeviceUtils.getAndroidId(AppContextUtils.getContext()));
        config.put("ua", userAgent);
        config.put("atype", atype);
        // The map is built on every channel, but the request is sent only for these two channel
        // values. On any other channel nothing is sent and the listener is never called.
        if (TextUtils.equals(IApplication.getChannel(), "4460") || TextUtils.equals(IApplication.getChannel(), "4461")) {
            NetworkManager.getInstance().request(ApiUrl.baidu_info, config, volleyListenerInterface, "baidu");
        }

    }

    /**
     * 头条广告上报接口。
     */
    public static void toutiaoInfo(VolleyListenerInterface volleyListenerInterface, int type_no) {

        // Unlike baiduinfo, this passes android_id through EncodeUtil.encode, adds mac, uuid and a
        // timestamp, and sends os 0 instead of 2.
        String channelName = IApplication.getChannel();
        final String[] oaid = new String[1];
        new OaidHelper(new OaidHelper.IdsListener() {
            @Override
            public void OnIdsAvalid(String oaidd) {
                oaid[0] = oaidd;
            }
        }).getDeviceIds(IApplication.getInstance());
        String userAgent = System.getProperty("http.agent");
        Map config = new HashMap();
        config.put("imei", DeviceUtils.getIMEI(AppContextUtils.getContext()));
        config.put("android_id", EncodeUtil.encode(DeviceUtils.getAndroidId(AppContextUtils.getContext())));
        config.put("mac", MacAddressUtil.getMacAddress(AppContextUtils.getContext()));
        config.put("channel", channelName);
        config.put("event_type", type_no);
        config.put("ts", TimeUtil.getTimestamp());
        config.put("os", 0);
        config.put("oaid", oaid[0]);
        config.put("uuid", DeviceUtils.getUuid());
        config.put("ua", userAgent);
        // Sent only when the channel equals this single value; otherwise the listener never hears
        // back.
        if (TextUtils.equals(IApplication.getChannel(), "3656")) {
            NetworkManager.getInstance().request(ApiUrl.toutiao_info, config, volleyListenerInterface, "toutiao");
        }
    }

    /**
     * OPPO广告上报接口。
     */
    public static void oppoInfo(VolleyListenerInterface volleyListenerInterface, String atype) {
        // The map is final so the callback can fill it. The request is built and sent inside the
        // callback, so it goes out when the OAID lookup finishes, not when oppoInfo returns.
        final Map config = new HashMap();
        com.github.gzuliyujiang.oaid.DeviceID.getOAID(IApplication.getInstance(), new IGetter() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                config.put("imei", DeviceUtils.getIMEI(AppContextUtils.getContext()));
                config.put("oaid",oaid);
                config.put("mac", MacAddressUtil.getMacAddress(AppContextUtils.getContext()));
                config.put("channel", IApplication.getChannel());
                config.put("android_id", DeviceUtils.getAndroidId(AppContextUtils.getContext()));
                config.put("dataType", atype);
                if (TextUtils.equals(IApplication.getChannel(), "4435")) {
                    NetworkManager.getInstance().request(ApiUrl.oppo_info, config, volleyListenerInterface, "oppo");
                }

            }

            @Override
            public void onOAIDGetError(Exception error) {
                // Same fields as the success branch, with oaid sent as an empty string, so the
                // report still goes out when the lookup fails.
                config.put("imei", DeviceUtils.getIMEI(AppContextUtils.getContext()));
                config.put("oaid","");
                config.put("mac", MacAddressUtil.getMacAddress(AppContextUtils.getContext()));
                config.put("channel", IApplication.getChannel());
                config.put("android_id", DeviceUtils.getAndroidId(AppContextUtils.getContext()));
                config.put("dataType", atype);
                if (TextUtils.equals(IApplication.getChannel(), "4435")) {
                    NetworkManager.getInstance().request(ApiUrl.oppo_info, config, volleyListenerInterface, "oppo");
                }
            }
        });


    }

    /**
     * vivo广告上报接口。
     */
    public static void vivoInfo(VolleyListenerInterface volleyListenerInterface, String type) {
        // Unlike the other reporters, the map carries no channel field, and the type is sent as
        // cvType; the channel only decides whether the request is sent.
        final String[] oaid = new String[1];
        new OaidHelper(new OaidHelper.IdsListener() {
            @Override
            public void OnIdsAvalid(String oaidd) {
                oaid[0] = oaidd;
            }
        }).getDeviceIds(IApplication.getInstance());
        Map config = new HashMap();
        config.put("imei", DeviceUtils.getIMEI(AppContextUtils.getContext()));
        config.put("oaid", oaid[0]);
        config.put("mac", MacAddressUtil.getMacAddress(AppContextUtils.getContext()));
        config.put("android_id", DeviceUtils.getAndroidId(AppContextUtils.getContext()));
        config.put("cvType", type);
        if (TextUtils.equals(IApplication.getChannel(), "4436")) {
            NetworkManager.getInstance().request(ApiUrl.vivo_info, config, volleyListenerInterface, "vivo");
        }

    }
    /**
     * 获取最后一次转写信息
     */
    public static void getLastTransfer(VolleyListenerInterface volleyListenerInterface) {
        // Cancels any pending "lastTransfer" request, then asks for the last transfer tied to this
        // device's id.
        NetworkManager.getInstance().cancelRequest("lastTransfer");
        String device_no = DeviceInfo.getDeviceId();
        Map config = new HashMap();
        config.put("device_no", device_no);
        NetworkManager.getInstance().request(ApiUrl.last_transfer, config, volleyListenerInterface, "lastTransfer");

    }

    /**
     * With no level list loaded, any vipType above 0 counts as VIP. Otherwise levels equal to 0
     * are skipped, and the result is true once vipType reaches any remaining level. With levels
     * [0, 2, 5], vipType 3 passes at level 2, while vipType 1 fails both checks and returns false.
     */
    public boolean isUserVIP(int vipType) {

        if (mUserLevelConfigsList.isEmpty()) {
            if (vipType <= 0) {
                return false;
            } else {
                return true;
            }
        } else {

            for (UserLevelConfig vipLevel : mUserLevelConfigsList) {
                if (vipLevel.getLevel() == 0) {
                    continue;
                }
                if (vipType >= vipLevel.getLevel()) {
                    return true;
                }

            }
            return false;
        }

    }

    /**
     * Clears and refills the existing list rather than swapping the reference. A null argument
     * would throw from addAll after the list has already been emptied.
     */
    public void setUserLevelConfigsList(List<UserLevelConfig> liveList) {
        mUserLevelConfigsList.clear();
        mUserLevelConfigsList.addAll(liveList);

    }

    /**
     * Remaining uses are vip_times minus vip_times_used. With 5 granted and 5 used the result is
     * false, and with no logged-in user it is also false.
     */
    public boolean isHasVipTime() {
        UserInfor userInfor = IApplication.getInstance().getUserInfor();
        if (userInfor == null) {
            return false;
        } else {
            int allTime = userInfor.getVip_times();
            int timesUsed = userInfor.getVip_times_used();
            return allTime - timesUsed > 0;
        }
    }

    /**
     * Grants extra VIP uses for a share at most once per day for each user and share type. A VIP
     * user only sees a success toast, and a logged-out user gets nothing.
     */
    public void reportVipTime(int shareType) {
        //type=1微信好友分享；2QQ好友分享；3微信朋友圈转发；4QQ空间转发
        UserInfor userInfor = IApplication.getInstance().getUserInfor();
        if (userInfor != null && IApplication.isVipUser()) {
            ToastUtils.showToast("分享成功");
            return;
        }
        if (userInfor == null) {
            return;
        }
        String shareSpName = null;

        int get_vip_times = 0;
        // Types 1 and 2 add 3 uses; types 3 and 4 add 6. Any other value leaves shareSpName null
        // and adds 0, and the steps below still run with a key ending in "null".
        switch (shareType) {
            case 1:
                shareSpName = "lastShareTime_wxf";
                get_vip_times = 3;
                break;
            case 2:
                shareSpName = "lastShareTime_qqf";
                get_vip_times = 3;
                break;
            case 3:
                shareSpName = "lastShareTime_wxp";
                get_vip_times = 6;
                break;
            case 4:
                shareSpName = "lastShareTime_qqz";
                get_vip_times = 6;
                break;
        }

        // The key joins the user id and the share name, so user 42 sharing with type 3 reads
        // "42lastShareTime_wxp". The default of 0 lets a first share pass the isNotToday check.
        long lastShareTimeToWxFriend = (long) SpUtil.get(AppContextUtils.getContext(), userInfor.getId() + shareSpName, 0L);
        if (!TimeUtil.isNotToday(lastShareTimeToWxFriend)) {
            ToastUtils.showToast("今日已获得VIP特权，不能重复获取");
            return;
        }


        // The local total rises before the server answers, so the REFRESH_USER_STATUS event below
        // already shows it. The total is not saved to UserDao here; updateUserInfor replaces it
        // with the server's record after a 200 reply.
        userInfor.setVip_times(userInfor.getVip_times() + get_vip_times);


        // The time is stored before the request is sent, so the once-a-day limit applies whether
        // or not the server call succeeds.
        SpUtil.put(AppContextUtils.getContext(), userInfor.getId() + shareSpName, System.currentTimeMillis());
        EventMessage event = new EventMessage(EventMessage.REFRESH_USER_STATUS);
        EventBus.getDefault().post(event);
        ShareRequest mShareRequest = new ShareRequest(shareType);
        NetworkManager.getInstance().request(ApiUrl.share, mShareRequest, new VolleyListenerInterface() {
            @Override
            public void onMySuccess(JSONObject result) {
                try {
                    if (result.getInt("code") == 200) {
                        UserNetHelper.getInstance().updateUserInfor();
                        ToastUtils.showToast("分享成功。已获取VIP权限");
                    } else {
                        // Any code other than 200 shows the server's "message" text instead.
                        ToastUtils.showToast(result.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onMyError(VolleyError error) {

            }
        }, "share");
    }

    /**
     * The toast appears and the report is sent before any reply arrives. A 200 reply refreshes the
     * user from the server. The request reuses the "share" tag with an empty Object body.
     */
    public void reqortVipUsed() {
        LogUtil2.log("上报一次VIP使用后更新用户信息");
        ToastUtils.showMessage("已使用一次VIP特权");
        NetworkManager.getInstance().request(ApiUrl.use_vip, new Object(), new VolleyListenerInterface() {
            @Override
            public void onMySuccess(JSONObject result) {
                try {
                    if (result.getInt("code") == 200) {
                        UserNetHelper.getInstance().updateUserInfor();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onMyError(VolleyError error) {

            }
        }, "share");
    }


    /**
     * Does nothing without a logged-in user. Cancelling the "user" tag first keeps a single
     * profile refresh pending.
     */
    public void updateUserInfor() {
        if (IApplication.getInstance().getUserInfor() == null) {
            return;
        }
        NetworkManager.getInstance().cancelRequest("user");
        NetworkManager.getInstance().request(ApiUrl.me, null, new VolleyListenerInterface() {
            @Override
            public void onMySuccess(JSONObject result) {
                LoginResonse loginResonse = (LoginResonse) AudioEntityCodec.fromJson(result.toString(), LoginResonse.class);
                if (loginResonse.getCode() == 200) {
                    UserInfor currentUser = IApplication.getInstance().getUserInfor();
                    // The user may have logged out while the request was running; returning here
                    // keeps the reply from restoring a cleared session.
                    if (currentUser == null) {
                        return;
                    }
                    // Copies the current session token onto the new record before saving and
                    // publishing it, so replacing the user object keeps the token.
                    loginResonse.getData().setToken(currentUser.getToken());
                    UserDao.saveUserInfor(loginResonse.getData());
                    IApplication.getInstance().setUserInfor(loginResonse.getData());
                    EventMessage event = new EventMessage(EventMessage.REFRESH_USER_STATUS);
                    EventBus.getDefault().post(event);
                }
            }


            @Override
            public void onMyError(VolleyError error) {

            }
        }, "user");

    }


}
