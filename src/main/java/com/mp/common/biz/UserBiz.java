/*
 * Keeps the current user in memory and in key-value storage, and wraps UserManager requests for
 * login, logout, logoff, counters and server settings. The constructor restores the user from
 * stored JSON. If that JSON has no token, it takes the separately stored token. Each successful
 * login goes through save(), which pushes the bearer token and user id into BaseInit and rewrites
 * both storage entries. Logout and logoff clear the local user first, then request a guest account
 * whether the server call succeeded or not.
 */
package com.mp.common.biz;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.base.BaseInit;
import com.mp.common.bean.ClubConfig;
import com.mp.common.bean.FrequencyBean;
import com.mp.common.bean.SelNum;
import com.mp.common.bean.SwitchConfig;
import com.mp.common.bean.SysConfigBean;
import com.mp.common.bean.User;
import com.mp.common.net.user.UserManager;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.GSON;
import com.mp.common.utils.KVUtils;

import java.io.File;

public class UserBiz {
    /**
     * Created lazily by get(). The constructor is public, so other instances can also be made, and
     * each reloads from storage.
     */
    private static UserBiz instance;
    /**
     * Created on the first getApi() call and reused for every request after that.
     */
    private UserManager userManager;
    /**
     * Null means not logged in. isLogin() and getUser() both depend on this field alone.
     */
    private User mUser;

    public UserManager getApi() {
        if (userManager == null) {
            userManager = new UserManager();
        }
        return userManager;
    }

    public static UserBiz get() {
        if (instance == null) {
            instance = new UserBiz();
        }
        return instance;
    }

    public UserBiz() {
        // Reads USER_INFO once. If it is missing or empty, mUser stays null and isLogin() is false
        // until a login saves a user.
        String json = KVUtils.get().getString(AppConfig.USER_INFO, "");
        if (!TextUtils.isEmpty(json)) {
            mUser = GSON.get().fromJson(json, User.class);
            // The token fallback covers JSON stored without a token. For example, {"id":5} with
            // USER_TOKEN "abc" yields user 5 with token "abc".
            if (mUser != null && TextUtils.isEmpty(mUser.getToken())) {
                json = KVUtils.get().getString(AppConfig.USER_TOKEN, "");
                if (!TextUtils.isEmpty(json)) {
                    mUser.setToken(json);
                }
            }
        }
    }

    /**
     * 注销
     */
    public void logoff(LifecycleOwner owner, ICallback<User> callback) {
        // Only USER_INFO is removed. USER_TOKEN stays in storage until the next save() that
        // carries a token overwrites it.
        KVUtils.get().remove(AppConfig.USER_INFO);
        mUser = null;
        // Both branches fetch a guest user, save it and report it. The caller learns only whether
        // the guest login worked, not whether the logoff request did.
        getApi().logoff(owner, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                //重新申请游客用户
                temporaryLogin(owner, new ICallback<User>() {
                    @Override
                    public void onSuccess(User data) {
                        // temporaryLogin already saved this user, but before setting its login
                        // type to 0. This second save() stores the user with type 0.
                        UserBiz.this.save(data);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                temporaryLogin(owner, new ICallback<User>() {
                    @Override
                    public void onSuccess(User data) {
                        UserBiz.this.save(data);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                });
            }
        });
    }

    /**
     * 退出登录
     */
    public void logout(LifecycleOwner owner, ICallback<User> callback) {
        // Same sequence as logoff(): the local user is dropped before the request, so getUser()
        // returns null while it is in flight.
        KVUtils.get().remove(AppConfig.USER_INFO);
        mUser = null;
        getApi().logout(owner, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                //重新申请游客用户
                temporaryLogin(owner, new ICallback<User>() {
                    @Override
                    public void onSuccess(User data) {
                        // Re-saves after temporaryLogin's setLoginType(0), so the stored JSON also
                        // holds login type 0.
                        UserBiz.this.save(data);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                //退出失败 重新申请游客用户
                temporaryLogin(owner, new ICallback<User>() {
                    @Override
                    public void onSuccess(User data) {
                        UserBiz.this.save(data);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                });
            }
        });
    }


    /**
     * 登录
     */
    public void login(LifecycleOwner owner, ICallback<User> callback) {
        // With a loaded user the data is refreshed from the server. With none, a guest account is
        // requested instead.
        if (getUser() == null) {
            temporaryLogin(owner, callback);
        } else {
            refresh(owner, callback);
        }
    }

    /**
     * 申请游客用户
     */
    public void temporaryLogin(LifecycleOwner owner, ICallback<User> callback) {
        // save() runs before setLoginType(0). The stored JSON keeps whatever login type the server
        // sent, while the in-memory user has 0 until the next save().
        getApi().temporaryLogin(owner, new ICallback<User>() {
            @Override
            public void onSuccess(User data) {
                //登录成功
                save(data);
                setLoginType(0);
                if (callback != null) {
                    callback.onSuccess(data);
                }

            }

            @Override
            public void onFailure(ApiException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });
    }

    /**
     * 微信登录时必须传微信code
     */
    public void wxLogin(String code, LifecycleOwner owner, ICallback<User> callback) {
        // The argument 3 goes to UserManager.wxLogin unchanged. Login type 2 is then set only in
        // memory, as in temporaryLogin().
        getApi().wxLogin(3, code, owner, new ICallback<User>() {
            @Override
            public void onSuccess(User data) {
                //登录成功
                save(data);
                setLoginType(2);
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });

    }
    /**
     *手机号登录时必传code跟phone
     */
    public void phoneLogin(String phone, String code, LifecycleOwner owner, ICallback<User> callback) {
        getApi().phoneLogin(2, phone, code, owner, new ICallback<User>() {
            @Override
            public void onSuccess(User data) {
                //登录成功
                User  old = getUser();
                // Unlike the other logins, the type is set before save(), so login type 1 is
                // persisted at once.
                data.setLoginType(1);
                save(data);

                // Cases: no previous user, or a previous phone login (type 1), reports success
                // directly. A previous non-phone user with vipLevel > 0 gets its VIP moved to the
                // new account. Any other previous user also reports success directly.
                if (old!=null) {
                    if(old.getLoginType()==1){
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }else {
                        //vip转移
                        if(old.getVipLevel()>0){
                            // Sets the new account's bearer token right before the transfer
                            // request. save() above only does this when the token is non-empty.
                            BaseInit.get().upToken("Bearer " + data.getToken());
                            //转移vip
                            userVipTransfer(old.getId(), "1", owner, new ICallback<User>() {
                                @Override
                                public void onSuccess(User data) {
                                    refresh(owner,callback);
                                }

                                @Override
                                public void onFailure(ApiException e) {
                                    if (callback != null) {
                                        callback.onFailure(e);
                                    }
                                }
                            });
                        }else {
                            if (callback != null) {
                                callback.onSuccess(data);
                            }
                        }
                    }
                }else {
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                }


            }

            @Override
            public void onFailure(ApiException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });

    }


    /**
     * 是否需要绑定手机号
     * @return
     */
    public boolean needBind() {
        // True only for a VIP (vipLevel > 0) whose login type is not 1 and whose isBindPhone is
        // not 1. With no user, isVip() is false, so the result is false.
        return isVip() && getLoginType()!=1 && !isBindPhone();
    }
    /**
     * 是否需要手机号登录
     */
    public boolean isPhoneLogin() {
        // Channel "4436" asks any logged-in non-phone user to log in by phone. Other channels ask
        // only VIPs. Reads the singleton's state even when called on another instance.
        if (AppUtils.getChannel().equals("4436")) {
            if (UserBiz.get().isLogin() && UserBiz.get().getLoginType() != 1)
                return true;

        } else {
            if (UserBiz.get().isLogin() && UserBiz.get().isVip() && UserBiz.get().getLoginType() != 1)
                return true;
        }

        return false;
    }

    public boolean isMustPhoneLogin() {

        // The same test as the "4436" branch of isPhoneLogin(), applied on every channel.
        if ( UserBiz.get().isLogin() && UserBiz.get().getLoginType() != 1)
                return true;


        return false;
    }

    /**
     * 是否手机已绑定
     * @return
     */
    public boolean isBindPhone(){
        User user = getUser();
        // Only the value 1 counts as bound. Any other value, or no user, gives false.
        return user!=null && user.getIsBindPhone()==1;
    }

    /**
     * vip转移
     * @param oldId
     * @param loginType
     * @param owner
     * @param callback
     */
    public void userVipTransfer(int oldId,String loginType,LifecycleOwner owner,ICallback<User> callback) {
        // Forwards the server's result unchanged. A null callback is allowed and simply ignored.
        getApi().userVipTransfer(oldId, loginType, owner, new ICallback<User>() {
            @Override
            public void onSuccess(User data) {
                if(callback!=null){
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if(callback!=null){
                    callback.onFailure(e);
                }
            }
        });
    }
    /**
     * 刷新用户信息
     */
    public void refresh(LifecycleOwner owner, ICallback<User> callback) {
        // Two cases fall back to a guest login: no user, or a user whose token is empty. getMe is
        // sent only when a token exists.
        if (!isLogin()) {
            temporaryLogin(owner, callback);
            return;
        }
        if (TextUtils.isEmpty(mUser.getToken())) {
            temporaryLogin(owner, callback);
            return;
        }
        getApi().getMe(owner, new ICallback<User>() {
            @Override
            public void onSuccess(User data) {
                // The server's user object replaces the local one through save(). Fields such as
                // login type now come from that object.
                save(data);
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Code 10001 triggers a guest login, whose result goes to the callback instead of
                // this failure.
                if("10001".equals(e.getCode())){
                    //重新申请游客用户
                    temporaryLogin(owner, callback);
                } else if (callback != null) {
                    callback.onFailure(e);
                }


            }
        });
    }

    public void uploadedFileNum(LifecycleOwner owner, ICallback<String> callback) {
        // A thin pass-through. The null checks let callers omit the callback.
        getApi().uploadedFileNum(owner,new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });
    }

    public void get_free_num(int type, LifecycleOwner owner, ICallback<String> callback) {
        // type is passed through to UserManager.get_free_num as-is, and the result is forwarded
        // unchanged.
        getApi().get_free_num(type, owner,new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });
    }
    /**
     * 保存用户信息
     */
    public void save(User user) {
        mUser = user;
        // The token is pushed to BaseInit and stored only when non-empty. A user without a token
        // keeps the older USER_TOKEN, which getUserJSON() then writes into this user.
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            BaseInit.get().upToken("Bearer " + user.getToken());
            KVUtils.get().putString(AppConfig.USER_TOKEN, user.getToken());
        }
        BaseInit.get().upUserId(user.getId() + "");
        // Written last, so the stored JSON includes any token merged in by getUserJSON().
        KVUtils.get().putString(AppConfig.USER_INFO, getUserJSON());
    }

    /**
     * 获取用户信息
     */
    public User getUser() {
        // Null whenever isLogin() is false. Most getters below start here and fall back to a
        // default.
        return isLogin() ? mUser : null;
    }

    /**
     * 获取用户信息json
     */
    public String getUserJSON() {
        User user = getUser();
        if (user != null) {
            // A non-empty stored token overrides the in-memory one. It is set on mUser itself,
            // since getUser() returns that same object.
            String token = KVUtils.get().getString(AppConfig.USER_TOKEN, "");
            if (!TextUtils.isEmpty(token)) {
                user.setToken(token);
            }
            return GSON.get().toJson(user);
        }
        // An empty string when there is no user. The constructor treats an empty USER_INFO as "no
        // user".
        return "";
    }

    /**
     * 用户是否登录
     */
    public boolean isLogin() {
        return mUser != null;
    }
    public int getLoginType(){
        User user = getUser();
        if (user != null) {
            return user.getLoginType();
        }
        // -1 means no user. Elsewhere in this class, guest logins set 0, phone 1 and wxLogin 2.
        return -1;
    }

    public void setLoginType(int type){
        User user = getUser();
        if (user != null) {
             user.setLoginType(type);
        }
    }
    /**
     * 获取token
     */
    public String getToken() {
        User user = getUser();
        String token = "";
        if (user != null) {
            token = user.getToken();
        }
        // A null token becomes "", so callers can use the value without a null check.
        return token != null ? token : "";
    }

    /**
     * 获取用户ID
     */
    public int getUserId() {
        User user = getUser();
        // -1 when there is no user, a value that no saved user id is checked against here.
        int userId = -1;
        if (user != null) {
            userId = user.getId();
        }
        return userId;
    }

    public int getVipLevel() {
        User user = getUser();
        // -1 with no user keeps isVip() false, since it needs a level above 0.
        int vipLevel = -1;
        if (user != null) {
            vipLevel = user.getVipLevel();
        }
        return vipLevel;
    }

    public boolean isVip() {
        return getVipLevel() > 0;
    }

    /**
     * 获取用户名
     */
    public String getName() {
        User user = getUser();
        if (user != null) {
            // id + "" gives the decimal id, e.g. 1234 → "1234".
            String name = user.getId() + "";
            if (TextUtils.isEmpty(name)) {
                name = user.getUserNo();
                if (TextUtils.isEmpty(name)) {
                    name = user.getName();
                    if (TextUtils.isEmpty(name)) {
                        //NickName
                        name = user.getNickname();
                        if (TextUtils.isEmpty(name)) {
                            name = user.getPhone();
                            if (TextUtils.isEmpty(name)) {
                                name = user.getDeviceNo();
                            }
                        }
                    }
                }
            }
            // The "ID:" prefix is added when login type is 0 or below. A guest with id 1234 shows
            // "ID:1234", while a phone user (type 1) shows "1234".
            if (getLoginType()>0)
                return name;
            else
                return "ID:"+name;
        }
        return "请登录";
    }

    /**
     * 获取用户手机号码
     */
    public String getPhone() {
        User user = getUser();
        String phone = "";
        if (user != null) {
            phone = user.getPhone();
        }
        return phone != null ? phone : "";
    }

    /**
     * 获取头像
     */
    public String getAvatar() {
        User user = getUser();
        String avatar = "";
        if (user != null) {
            avatar = user.getAvatar();
        }
        return avatar != null ? avatar : "";
    }

    /**
     * 获取用户的VIP到期时间
     */
    public String getVipEnd() {
        User user = getUser();
        if (user != null) {
            // A null, empty or literal "null" end date falls through to the signup prompt instead
            // of a date.
            if (user.getVipEnd() != null && !TextUtils.isEmpty(user.getVipEnd()) && !user.getVipEnd().equals("null")) {
                return "会员到期:" + user.getVipEnd();
            } else {
                if (isLogin()) {
                    return "开通会员，享受更多功能";
                }
            }
        }
        return "请登录";
    }

    public void switchConfig(LifecycleOwner owner, ICallback<SwitchConfig> callback){
        // Forwards the switch configuration unchanged, with the same optional-callback handling as
        // the other wrappers.
        getApi().lySwitchConfig(owner, new ICallback<SwitchConfig>() {
            @Override
            public void onSuccess(SwitchConfig data) {
                if(callback!=null){
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if(callback!=null){
                    callback.onFailure(e);
                }
            }
        });
    }

    public void select_num(String type,LifecycleOwner owner, ICallback<SelNum> callback){
        // Forwards the type string and returns the server's SelNum unchanged.
        getApi().select_num(type,owner, new ICallback<SelNum>() {
            @Override
            public void onSuccess(SelNum data) {
                if(callback!=null){
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if(callback!=null){
                    callback.onFailure(e);
                }
            }
        });
    }
    public void up_num(String type,LifecycleOwner owner){
        // Fire-and-forget: the outcome is only logged under tag "TAG", and the caller gets nothing
        // back.
        getApi().up_num(type,owner, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                Log.e("TAG", "onSuccess: " );
            }

            @Override
            public void onFailure(ApiException e) {
                Log.e("TAG", "onFailure: " );
            }
        });
    }
    public void oppoactivation(LifecycleOwner owner){
        // Same fire-and-forget pattern as up_num(): only a log line, no result to the caller.
        getApi().oppoactivation(owner, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                Log.e("TAG", "onSuccess: " );
            }

            @Override
            public void onFailure(ApiException e) {
                Log.e("TAG", "onFailure: " );
            }
        });
    }
    public void frequency(int type, int size, LifecycleOwner owner){
        // Reports type and size. The outcome is only logged.
        getApi().frequency(type,size,owner, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                Log.e("TAG", "onSuccess: " );
            }

            @Override
            public void onFailure(ApiException e) {
                Log.e("TAG", "onFailure: " );
            }
        });
    }
    public void getFrequency(int type, LifecycleOwner owner, ICallback<FrequencyBean> callback){
        // Unlike the other wrappers, the callback is used without a null check, so callers must
        // pass one.
        getApi().getFrequency(type,owner,new ICallback<FrequencyBean>() {
            @Override
            public void onSuccess(FrequencyBean data) {
                Log.e("TAG", "onSuccess: " );
                callback.onSuccess(data);
            }
            @Override
            public void onFailure(ApiException e) {
                Log.e("TAG", "onFailure: " );
                callback.onFailure(e);
            }
        });
    }

    public void sendClub(String name,String phoneNum,String mod,int sex,LifecycleOwner owner, ICallback<Object> callback) {
        // The caller's callback goes straight to UserManager, with no extra handling or null check
        // here.
        getApi().sendClub(name,phoneNum,mod,sex,owner,callback);
    }
    public void getClubConfig(LifecycleOwner owner, ICallback<ClubConfig> callback){
        getApi().getClubConfig(owner,callback);
    }

    /**
     * Like sendClub(), this and the following file and task methods hand the callback directly to
     * UserManager.
     */
    public void checkFile(LifecycleOwner owner,ICallback<JsonObject> callback,String fileName){
        getApi().checkFile(owner,callback,fileName);
    }
    public void upFile(LifecycleOwner owner,ICallback<JsonArray> callback,File file){
        // Delegates to UserManager.getupload, whose name differs from this wrapper's.
        getApi().getupload(owner,callback,file);
    }
    public void sendTask(LifecycleOwner owner,ICallback<JsonObject> callback,String fileId){
        getApi().sendTask(owner,callback,fileId);
    }
    public void getTask(LifecycleOwner owner,ICallback<JsonObject> callback,String fileId){
        getApi().getTask(owner,callback,fileId);
    }
    public void isUseAli(LifecycleOwner owner,ICallback<JsonObject> callback,String fileName){
        getApi().isUseAli(owner,callback,fileName);
    }
    public void getIsLocRec(LifecycleOwner owner,ICallback<JsonObject> callback){
        getApi().getIsLocRec(owner,callback);
    }

    public void userAction(LifecycleOwner owner,String  page,String  activity,String desc){
        // Both callbacks are empty, so the action report's outcome is ignored. The three strings
        // follow the callback, in UserManager's argument order.
        getApi().userAction(owner, new ICallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
            }

            @Override
            public void onFailure(ApiException e) {
            }
        },page,activity,desc);
    }

    public void getSysConfig(LifecycleOwner owner,ICallback<SysConfigBean> iCallback){
        // As in getFrequency(), iCallback is invoked without a null check, so it must be non-null.
        getApi().sysconfig(owner, new ICallback<SysConfigBean>() {
            @Override
            public void onSuccess(SysConfigBean data) {
                iCallback.onSuccess(data);
            }

            @Override
            public void onFailure(ApiException e) {
                iCallback.onFailure(e);
            }
        });
    }
}
