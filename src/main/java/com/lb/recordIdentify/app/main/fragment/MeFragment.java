/*
 * Drives the personal-center tab: it fills the profile header from the application's current user
 * and handles the taps routed to it through the data-binding event object. refreshLoginStatus is
 * the one place the header is rebuilt; it runs from initView, on EventBus messages of type 3 or 5,
 * after a temporary login succeeds or fails, and when request 10002 returns. onResume asks
 * UserNetHelper to update the user, while share results come back through onActivityResult (QQ) or
 * EventBus type 6. Dialogs are built on first use and kept in fields for reuse, and EventBus
 * registration lasts from initView to onDestroy.
 */
package com.lb.recordIdentify.app.main.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.ScaleAnimation;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.AppConfig;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.app.base.fragment.BaseFragment;
import com.lb.recordIdentify.app.h5.H5Activity;
import com.lb.recordIdentify.app.h5.PersonH5Activity;
import com.lb.recordIdentify.app.login.LoginActivityV2;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.app.main.model.MeFragmentEventListener;
import com.lb.recordIdentify.app.main.model.MeFragmentViewBean;
import com.mc.mine.ui.act.SettingActivity;
import com.mc.mine.ui.act.AboutActivity;
import com.lb.recordIdentify.bean.response.LoginResonse;
import com.lb.recordIdentify.databinding.FragmentMeBinding;
import com.lb.recordIdentify.db.dao.UserDao;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.dialog.ContactCustomerServiceDialog;
import com.lb.recordIdentify.dialog.inter.CanelConfirmListener;
import com.lb.recordIdentify.dialog.inter.CanelConfirmBridge;
import com.lb.recordIdentify.dialog.share.ShareForMeDialog;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;
import com.lb.recordIdentify.eventBus.EventMessage;
import com.lb.recordIdentify.json.JsonHelper;
import com.lb.recordIdentify.qq.QQHelper;
import com.lb.recordIdentify.qq.QQShareListener;
import com.lb.recordIdentify.umeng.UmengHelper;
import com.mp.common.utils.AnimationUtils;
import com.mp.common.utils.DateUtils;
import com.lb.recordIdentify.util.LogUtils;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.util.Utils;
import com.lb.recordIdentify.volley.LruImageCache;
import com.lb.recordIdentify.volley.VolleyHelper;
import com.lb.recordIdentify.volley.VolleyListenerInterface;
import com.lb.recordIdentify.wxapi.WxHelper;
import com.tencent.tauth.Tencent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 我的
 */
public class MeFragment extends BaseFragment implements MeFragmentEventListener, CanelConfirmListener {
    /**
     * Cast from the base fragment's viewDataBinding in initView, so it is null until initView has
     * run, and every UI method here assumes it is set.
     */
    private FragmentMeBinding binding;
    //联系客服弹窗
    private ContactCustomerServiceDialog contactCustomerServiceDialog;
    /**
     * Built on first share tap and reused; a chosen option comes back through share(type), and
     * EventBus type 6 also dismisses it.
     */
    private ShareForMeDialog shareForMeDialog;
    //QQ分享监听
    private QQShareListener qqShareListener;
    //新设备登陆提醒弹窗提示
    private SimpleConfirmDialog simpleConfirmDialog;
    //当前时候需要弹窗确定是否绑定
    private boolean isShowConfirmDialog = false;

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; the view is built again when the tab comes back.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The binding must get its event handler and view bean before refreshLoginStatus, which
        // reads getViewBean() and would throw on a null bean.
        binding = (FragmentMeBinding) viewDataBinding;
        binding.setEvent(this);
        binding.setViewBean(new MeFragmentViewBean());
        refreshLoginStatus();
        //开通领佳按钮动画
        ScaleAnimation animation = AnimationUtils.scaleAnimNoStopSmaller();
        // The scale animation is attached and then started at once so the open-VIP image animates
        // as soon as the view is shown.
        binding.ivOpenLj.setAnimation(animation);
        binding.ivOpenLj.startAnimation(binding.ivOpenLj.getAnimation());

        updateImage();
    }

    /**
     * 更新图片
     */
    private void updateImage() {
        //领佳会员图片
        String openVipUrl = AppConfig.getThirdPromotionPath();
        // Sizes are given in dp and converted to pixels, so the image is decoded at 363x75 dp; the
        // local drawable shows until the remote image arrives or if it fails.
        Glide.with(this).load(openVipUrl).placeholder(R.drawable.fm_me_top_vip).override(Utils.dip2px(363), Utils.dip2px(75)).into(binding.ivOpenLj);
        //轮播图
        String imgUrl = AppConfig.getThirdBannersPath();
        Glide.with(this).load(imgUrl).placeholder(R.drawable.fm_me_vip_cp2).override(Utils.dip2px(360), Utils.dip2px(134)).into(binding.ivBanner);
    }

    /**
     * 登录
     */
    @Override
    public void toLogin(View view) {

    }

    /**
     * 开通领佳
     */
    @Override
    public void toOpenVip(View view) {
        // With no current user the tap opens login with source "mainOrMe"; only a logged-in user
        // reaches the H5 page and the click event.
        if (IApplication.getiApplication().getUserInfor() == null) {
            LoginActivityV2.start(getActivity(), "mainOrMe");
        } else {
            H5Activity.launchWithPoint(context, 0, getClass().getSimpleName(), "个人中心1");
            UmengHelper.getInstance().registMeFragmentClickEvent("syt");
        }
    }

    /**
     * 关于
     */
    @Override
    public void toAboutAct(View view) {
        startActivity(new Intent(getActivity(), AboutActivity.class));
        UmengHelper.getInstance().registMeFragmentClickEvent("meabout");
    }

    /**
     * 帮助中心
     */
    @Override
    public void toHelperCentre(View view) {
        H5Activity.launchType(getActivity(), 1);
        UmengHelper.getInstance().registMeFragmentClickEvent("mehelp");
    }

    @Override
    public void accountBind(View view) {
        // Does nothing when no user is present; otherwise the login screen opens in "account_bind"
        // mode for request 10002, which onActivityResult answers by refreshing the header.
        if (IApplication.getiApplication().getUserInfor() != null) {
            loge("调用跳转绑定界面，请求code 10002");
            LoginActivityV2.startForResult(activity, "account_bind", IApplication.getiApplication().getUserInfor().getId(), 10002);
        }
    }

    /**
     * 问题反馈
     */
    @Override
    public void toProblemFeedback(View view) {
        H5Activity.launchType(getActivity(), 2);
        UmengHelper.getInstance().registMeFragmentClickEvent("meproblem");
    }

    /**
     * 联系客服
     */
    @Override
    public void contactCustomerService(View view) {
        // The dialog and its bridge to this fragment are made once, so confirm and canel below
        // receive its results on every later show.
        if (contactCustomerServiceDialog == null) {
            contactCustomerServiceDialog = new ContactCustomerServiceDialog(getActivity());
            contactCustomerServiceDialog.setListener(new CanelConfirmBridge(this));
        }
        contactCustomerServiceDialog.show();
        UmengHelper.getInstance().registMeFragmentClickEvent("mephonekefu");
    }

    /**
     * 设置
     */
    @Override
    public void toSettingAct(View view) {
        startActivity(new Intent(getActivity(), SettingActivity.class));
        UmengHelper.getInstance().registMeFragmentClickEvent("mesetting");
    }

    /**
     * 用户中心
     */
    @Override
    public void toUserCentre(View view) {
        // Logged-in users go to the H5 user page of type 6; others are sent to login with source
        // "me".
        if (IApplication.getiApplication().getUserInfor() != null) {
            PersonH5Activity.start(getActivity(), 6);
        } else {
            LoginActivityV2.start(getActivity(), "me");
        }
    }

    /**
     * 第三方分享
     */
    @Override
    public void shareApp(View view) {
        if (shareForMeDialog == null) {
            shareForMeDialog = new ShareForMeDialog(getActivity());
            shareForMeDialog.setListener(new ShareForMeDialog.ShareOptionListener() {
                @Override
                public void onShareOption(int type) {
                    share(type);
                }
            });
        }
        // VIP state is pushed on every open, not just at creation, because the user's status can
        // change between taps.
        shareForMeDialog.setUserVip(IApplication.isUserVip());
        shareForMeDialog.show();
        UmengHelper.getInstance().registMeFragmentClickEvent("meShareApp");
    }

    /**
     * 注销
     */
    @Override
    public void canelUser(View view) {
        H5Activity.launchType(getActivity(), 5);
        UmengHelper.getInstance().registMeFragmentClickEvent("mecancel");
    }

    /**
     * 复制用户UID
     */
    @Override
    public void copyUserNo(View view) {
        UserInfor userInfor = IApplication.getiApplication().getUserInfor();
        if (userInfor == null) {
            return;
        }
        // The user number is copied under a fixed clip label; the toast is shown whenever a user
        // exists, even if the clipboard service came back null.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", userInfor.getUser_no());
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        ToastUtils.showToastSafe("复制成功");
    }

    /**
     * 联系客服确定回调
     */
    @Override
    public void confirm(Object obj) {
        // Expects the dialog to pass the phone number as a String; any other type would fail this
        // cast, and null or empty text stops with a toast.
        String phoneStr = (String) obj;
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.showToastSafe("手机号码为空");
            return;
        }
        // With CALL_PHONE already granted the number is dialled straight away through ACTION_CALL
        // and a tel: URI.
        if (XXPermissions.isHasPermission(getContext(), Manifest.permission.CALL_PHONE)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);

            intent.setData(Uri.parse("tel:" + phoneStr));
            startActivity(intent);
        } else {
            // Without the permission only the request is made; both callbacks are empty, so the
            // call is placed on a later confirm once the permission is held.
            XXPermissions.with(getActivity())
                    .permission(Manifest.permission.CALL_PHONE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {


                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {

                        }
                    });
        }
    }

    /**
     * 联系客服取消回调
     */
    @Override
    public void canel(Object obj) {

    }

    @Override
    public void onDestroy() {
        // The listener is cleared before the reference is dropped so the dialog keeps no link back
        // to this fragment.
        if (contactCustomerServiceDialog != null) {
            contactCustomerServiceDialog.setListener(null);
        }
        contactCustomerServiceDialog = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 刷新用户登录状态
     */
    public void refreshLoginStatus() {
        // A new Volley ImageLoader is made on each refresh, but it shares the single LruImageCache
        // and the global request queue.
        UserInfor userInfor = IApplication.getiApplication().getUserInfor();
        LruImageCache instance = LruImageCache.instance();
        ImageLoader imageLoader = new ImageLoader(VolleyHelper.getInstance().getRequestQueue(), instance);
        // No user: the logoff row is hidden, no avatar URL is given, placeholder texts are set and
        // both login flags in the view bean are cleared.
        if (userInfor == null) {
            binding.llLogoffView.setVisibility(View.GONE);//注销按钮隐藏
            binding.ivUserHeader.setDefaultImageResId(R.drawable.unlogin_logo);
            binding.ivUserHeader.setErrorImageResId(R.drawable.unlogin_logo);
            binding.ivUserHeader.setImageUrl(null, imageLoader);
            binding.tvUserNameOrId.setText("未登录");
            binding.tvVipEndTime.setText("登录即可免费试用哦~");
            binding.tvVipEndTime.setTextColor(Utils.getColor(R.color.color_212121));
            binding.ivVipFrame.setImageDrawable(Utils.getDrawable(R.drawable.fm_me_head_normal));
            binding.getViewBean().getIsLogin().set(false);
            binding.getViewBean().getIsDeviceLogin().set(false);
        } else {
            loge("更新用户信息后的，刷新ui时用户信息");
            binding.llLogoffView.setVisibility(View.VISIBLE);//注销按钮显示
            binding.ivUserHeader.setDefaultImageResId(R.drawable.launch_logo);
            binding.ivUserHeader.setErrorImageResId(R.drawable.launch_logo);
            // A non-empty avatar URL is loaded; otherwise null is passed so only the launch-logo
            // default and error resources apply.
            if (!TextUtils.isEmpty(userInfor.getAvatar())) {
                binding.ivUserHeader.setImageUrl(userInfor.getAvatar(), imageLoader);
            } else {
                binding.ivUserHeader.setImageUrl(null, imageLoader);
            }
            binding.tvUserNameOrId.setText("ID:" + userInfor.getUser_no());
            //vip到期时间
            if (IApplication.isUserVip()) {
                binding.ivVipFrame.setImageDrawable(Utils.getDrawable(R.drawable.fm_me_head_vip));
                if (userInfor.getVip_level() == 2) {
                    binding.tvVipEndTime.setText("到期日期：终身VIP");
                } else {
                    binding.tvVipEndTime.setText("到期时间:" + userInfor.getVip_end());
                }

            } else {
                //vip次数
                if (userInfor.getVip_times() > 0) {
                    binding.tvVipEndTime.setText(String.format("VIP权限次数：%d/%d", userInfor.getVip_times_used(), userInfor.getVip_times()));
                } else {
                    binding.tvVipEndTime.setText("到期日期：开通后显示");
                }
                binding.ivVipFrame.setImageDrawable(Utils.getDrawable(R.drawable.fm_me_head_normal));
            }
            binding.tvVipEndTime.setTextColor(Utils.getColor(R.color.color_ff636363));
            //刷新游客状态
            binding.getViewBean().getIsDeviceLogin().set(UserNetHelper.getDeviceLogin());
            binding.getViewBean().getIsLogin().set(IApplication.getiApplication().getUserInfor() != null);
            binding.getViewBean().getIsDeviceLogin().set(UserNetHelper.getDeviceLogin());

            //登录icon
            if (UserNetHelper.getLoginType() == 1) {
                //手机号码登录
                binding.getViewBean().getUserIcon().set(R.drawable.ico_hysj);
            } else if (UserNetHelper.getLoginType() == 2) {
                //微信登录
                binding.getViewBean().getUserIcon().set(R.drawable.ico_hywx);
            } else if (UserNetHelper.getLoginType() == 3) {
                //新设备登录
                binding.getViewBean().getUserIcon().set(R.drawable.ico_hyyouke);
            }
            // isShowConfirmDialog is only ever set to true, so a VIP user logged in by device sees
            // the bind reminder at most once for this fragment instance.
            if (UserNetHelper.getDeviceLogin() && IApplication.getiApplication().getUserInfor() != null && IApplication.isUserVip() && !isShowConfirmDialog) {
                showBindHitConfirmDialog();
            }
        }
    }

    /**
     * Runs on the main thread, so the view updates below are allowed; a null message is ignored,
     * and types other than 3, 5 and 6 fall through with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        switch (eventMessage.getType()) {
            case 3:
            case 5:
                loge("收到更新用户状态结束发送的消息后，判断当前用户是否为空" + (IApplication.getiApplication().getUserInfor() == null));
                //用户为空时主动刷新游客信息
                if (IApplication.getiApplication().getUserInfor() == null) {
                    UserNetHelper.updateTempLogin(new VolleyListenerInterface() {
                        @Override
                        public void onMySuccess(JSONObject result) {
                            LogUtils.elog("用户为空时刷新结果" + result);
                            LoginResonse loginResonse = JsonHelper.fromJson(result.toString(), LoginResonse.class);
                            if (loginResonse.getCode() == 200) {
                                loginResonse.getData().getId();
                                UserDao.saveUserInfor(loginResonse.getData());
                                IApplication.getiApplication().setUserInfor(loginResonse.getData());
                                UserNetHelper.setDeviceLogin(true);
                                UserNetHelper.setLoginType(3);
                                refreshLoginStatus();
                            }
                        }

                        @Override
                        public void onMyError(VolleyError error) {
                            // On a network error the header is still refreshed, so it shows the
                            // logged-out state rather than stale data; a non-200 response leaves
                            // the UI as it was.
                            refreshLoginStatus();
                        }
                    });
                } else {
                    refreshLoginStatus();
                }

                break;
            case 6:
                // A code of "1" reports 1 to reportVipTime; other codes report 3 and also log the
                // share-success event. Either way the share dialog is then dismissed.
                if ("1".endsWith(eventMessage.getWxLoginCode())) {//分享到好友
                    UserNetHelper.getInstance().reportVipTime(1);
                } else {//分享到朋友圈
                    UserNetHelper.getInstance().reportVipTime(3);
                    UmengHelper.getInstance().registMeFragmentClickEvent("meShareAppSuccess");
                }
                if (shareForMeDialog != null) {
                    shareForMeDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新用户信息
        UserNetHelper.getInstance().updateUserInfor();
    }

    /**
     * 新设备登录弹窗提示
     */
    private void showBindHitConfirmDialog() {
        // Skipped while detached, since the dialog needs a host activity.
        if (getActivity() == null) {
            return;
        }
        if (simpleConfirmDialog == null) {
            simpleConfirmDialog = new SimpleConfirmDialog(getActivity());
            simpleConfirmDialog.setTitle("温馨提示");
            // Text, buttons and listener are set only when the dialog is first built; "去绑定" opens
            // the same 10002 bind flow as accountBind.
            simpleConfirmDialog.setHint("尊敬的VIP用户你好\n检测到您的会员未进行账号绑定，完成账号绑定后可以支持多部手机享受VIP特权，否则仅在当前设备拥有会员权限");
            simpleConfirmDialog.setTopViewShow(true);
            simpleConfirmDialog.setCancelText("取消");
            simpleConfirmDialog.setConfirmText("去绑定");
            simpleConfirmDialog.setListener(new CanelConfirmBridge(new CanelConfirmListener() {
                @Override
                public void confirm(Object obj) {
                    LoginActivityV2.startForResult(getActivity(), "account_bind", IApplication.getiApplication().getUserInfor().getId(), 10002);
                }

                @Override
                public void canel(Object obj) {

                }
            }));
        }
        // The flag is set before show so later refreshes do not open the reminder again.
        isShowConfirmDialog = true;
        simpleConfirmDialog.show();
    }

    /**
     * 分享
     */
    private void share(int type) {
        // The option sheet is closed first so the share screen is not covered by it.
        if (shareForMeDialog != null) {
            shareForMeDialog.dismiss();
        }
        // Types 3 and 4 go to QQ friend and QQ zone, types 1 and 2 to WeChat and Moments, and any
        // other type does nothing beyond closing the sheet.
        if (type == 3 || type == 4) {//QQ
            // One QQShareListener is kept for both starting the share and reading its result in
            // onActivityResult.
            if (qqShareListener == null) {
                qqShareListener = new QQShareListener();
            }
            if (type == 3) {
                //QQ好友
                QQHelper.getInstance().shareQQFriend(getActivity(), qqShareListener);
            } else {
                //空间
                QQHelper.getInstance().shareQQZore(((MainActivity) getActivity()), qqShareListener);
            }
        } else {//微信
            if (type == 1) {
                //微信
                WxHelper.getInstance().shareNetWeb(1);
            } else if (type == 2) {
                //微信朋友圈
                WxHelper.getInstance().shareNetWeb(2);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        loge("meFragment onresult回调请求code" + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // These three request codes are handed to Tencent's result parser, with the code stored on
        // the listener first so it knows which share returned.
        if (requestCode == 10103 || requestCode == 10104 || requestCode == 11103) { //QQ分享
            // The listener may be null here if this instance never started the share, so a fresh
            // one is made before parsing.
            if (qqShareListener == null) {
                qqShareListener = new QQShareListener();
            }
            qqShareListener.setShareType(requestCode);
            Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
        } else if (requestCode == 10002) {
            //绑定跳转重新更新ui
            refreshLoginStatus();
        }
    }


    @Override
    public void contactOnlineCustomerService(View view) {
        // Inside working hours the host, which must be MainActivity, starts its recognizer;
        // outside them a toast gives the 9-to-23 service window. The click event is logged in both
        // cases.
        if (DateUtils.isWorkTime()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ((MainActivity) activity).startRecognizer();
            }
        } else {
            ToastUtils.showCustomToast("服务时间9点到23点");
        }
        UmengHelper.getInstance().registMeFragmentClickEvent("meOnlinekefu");
    }

    private static void loge(String string) {
    }
}
