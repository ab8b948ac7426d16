/*
 * Splash screen that runs the startup chain and holds the splash for at least 3 seconds from
 * startTime. initView registers shortcuts, sets channel-specific images, records startTime and
 * calls checkPrivacy. A first launch shows PrivacyDialog; otherwise requestPermissionsThenStart
 * asks for permissions, and its callbacks lead on to prepareAssets. prepareAssets copies the
 * bundled assets in the background, then either calls enterMain directly for three channels or
 * first requests the ad list. enterMain loads the stored user, preloads the web page and posts
 * StartRunnable with the remaining delay. retryCount and adState are exposed through static
 * getters and setters so that code holding the activity can keep shared retry and ad state.
 */
package com.lb.recordIdentify.app.launch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.app.base.activity.BaseLaunchActivity;
import com.lb.recordIdentify.app.stats.StartupStats;
import com.lb.recordIdentify.bean.ShortcutData;
import com.lb.recordIdentify.config.AppConfig;
import com.lb.recordIdentify.databinding.LaunchBinding;
import com.lb.recordIdentify.db.dao.UserDao;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.dialog.PermissionHintDialog;
import com.mp.common.dialog.PrivacyDialog;
import com.lb.recordIdentify.file.AudioFileHelper;
import com.lb.recordIdentify.http.HttpHelper;
import com.lb.recordIdentify.permission.config.PermissionConfig;
import com.mp.common.utils.ThreadPoolManager;
import com.lb.recordIdentify.util.AppVersionUtils;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.SpUtils;
import com.lb.recordIdentify.util.UIUtils;
import com.lb.recordIdentify.web.WebPreloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 启动页
 */
public class LaunchActivity extends BaseLaunchActivity {
    /**
     * Set in initView before checkPrivacy, so time spent in the privacy dialog and permission
     * prompts counts toward the 3-second minimum.
     */
    public long startTime;///记录启动时间

    public int retryCount;
    public int adState = 0;
    public LaunchBinding binding;

    public static void callPrepareAssets(LaunchActivity activity) {
        activity.prepareAssets();
    }

    public static void callRequestPermissions(LaunchActivity activity) {
        activity.requestPermissionsThenStart();
    }

    public static LaunchBinding getBinding(LaunchActivity activity) {
        return activity.binding;
    }

    public static void callShowPermissionHint(LaunchActivity activity) {
        activity.showPermissionHint();
    }

    public static int getRetryCount(LaunchActivity activity) {
        return activity.retryCount;
    }

    public static int getAdState(LaunchActivity activity) {
        return activity.adState;
    }

    public static void callEnterMain(LaunchActivity activity) {
        activity.enterMain();
    }

    public static int setRetryCount(LaunchActivity activity, int retryCount) {
        activity.retryCount = retryCount;
        return retryCount;
    }

    public static int setAdState(LaunchActivity activity, int adState) {
        activity.adState = adState;
        return adState;
    }

    @Override
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    public void initView() {
        String from = IApplication.getChannel();
        ///从后台带到前台时直接结束
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        //捷径初始化
        setupShortcuts();

        binding = (LaunchBinding) dataBinding;
        binding.tvVersion.setText(AppVersionUtils.getVersionName(UIUtils.getContext()));

        // Channel "4438" shows a logo image; every other channel hides the logo view.
        if (TextUtils.equals(from, "4438")) {
            binding.ivChannelLogo.setImageDrawable(UIUtils.getDrawable(R.drawable.left_back));
        } else {
            binding.ivChannelLogo.setVisibility(View.GONE);
        }

        ///记录启动时间
        startTime = System.currentTimeMillis();
        // Resets both startup timestamps to 0 on each cold start.
        StartupStats.setStartTimestamp(0L);
        StartupStats.setEndTimestamp(0L);

        ///检查隐私协议
        checkPrivacy();

        // Channels 5001 to 5009 each use their own launch icon drawable; any other channel falls
        // back to launch_icon.
        if (TextUtils.equals(from, "5001")) {
            binding.ivLaunchIcon.setImageResource(R.drawable.launch_icon_huawei);
        } else if (TextUtils.equals(from, "5002")) {
            binding.ivLaunchIcon.setImageResource(R.drawable.launch_icon_mi);
        } else if (TextUtils.equals(from, "5003")) {
            binding.ivLaunchIcon.setImageResource(R.drawable.launch_icon_oppo);
        } else if (TextUtils.equals(from, "5004")) {
            binding.ivLaunchIcon.setImageResource(R.drawable.launch_icon_vivo);
        } else if (TextUtils.equals(from, "5005")) {
            binding.ivLaunchIcon.setImageResource(R.drawable.launch_icon_android);
        } else if (TextUtils.equals(from, "5006")) {
            binding.ivLaunchIcon.setImageResource(R.drawable.launch_icon_meizu);
        } else if (TextUtils.equals(from, "5007")) {
            binding.ivLaunchIcon.setImageResource(R.drawable.launch_icon_samsung);
        } else if (TextUtils.equals(from, "5008")) {
            binding.ivLaunchIcon.setImageResource(R.drawable.launch_icon_motorola);
        } else if (TextUtils.equals(from, "5009")) {
            binding.ivLaunchIcon.setImageResource(R.drawable.launch_icon_nut);
        } else {
            binding.ivLaunchIcon.setImageResource(R.drawable.launch_icon);
        }

    }

    /**
     * 应用初始化
     */
    public final void prepareAssets() {
        /*
        复制分享图片和示例音频到本地
         */
        ThreadPoolManager.getInstance().getExecutor().execute(() -> {
            try {
                InputStream open = getAssets().open("share_zs.png");
                File file = new File(FileUtils.getShareDir(), "share_zs.png");
                if (!file.exists()) {
                    FileUtils.copyStream(open, new FileOutputStream(file));
                }
                open.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                InputStream open = getAssets().open("示例文件.mp3");
                File file = new File(AudioFileHelper.getAudioDir(), "示例文件.mp3");
                if (!file.exists()) {
                    FileUtils.copyStream(open, new FileOutputStream(file));
                }
                open.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        /*
         屏蔽渠道广告
         */
        String from = IApplication.getChannel();
        // For these three channels the ad request is skipped and the app goes straight to
        // enterMain.
        if (TextUtils.equals(from, "4438") || TextUtils.equals(from, "4436") || TextUtils.equals(from, "4435")) {
            enterMain();
        } else {
            loadAdList();
        }
    }

    /**
     * 进入主界面
     */
    public final void enterMain() {
        // Loads the saved user from the database into the application first, so the null check
        // below and later screens see it.
        UserInfor userInfor = UserDao.getUserInfor();
        IApplication.getInstance().setUserInfor(userInfor);
        WebPreloader.getInstance().loadUrl(AppConfig.getPreloadUrl());
        if (IApplication.getInstance().getUserInfor() != null)
            UserNetHelper.getInstance().updateUserInfor();
        scheduleDelayedEnter();
    }

    /**
     * 设置应用捷径
     */
    public final void setupShortcuts() {
        // The shortcut API needs API level 25 (N_MR1); on older systems no shortcuts are
        // registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
            List<ShortcutInfo> shortcuts = new ArrayList<>();
            List<ShortcutData> dataList = AppConfig.getShortcutList();
            int maxShortcuts = shortcutManager.getMaxShortcutCountPerActivity();
            // Caps the count at the launcher's limit: with 6 configured entries and a maximum of
            // 4, only the first 4 are added.
            int count = Math.min(dataList.size(), maxShortcuts);

            for (int i = 0; i < count; i++) {
                ShortcutData data = dataList.get(i);
                // Each shortcut reopens this splash activity, passing shortcutType and target as
                // extras so the entry point still goes through startup.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.EMPTY, this, LaunchActivity.class);
                intent.putExtra("shortcutType", data.getShortcutType());
                intent.putExtra("target", data.getTarget());

                ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(this, data.getId())
                        .setShortLabel(data.getLabel())
                        .setLongLabel(data.getLabel())
                        .setDisabledMessage(data.getLabel())
                        .setIcon(Icon.createWithResource(this, data.getImgId()))
                        .setIntent(intent)
                        .build();

                shortcuts.add(shortcutInfo);
            }

            shortcutManager.addDynamicShortcuts(shortcuts);
        }
    }


    /**
     * 进入主页面的任务
     */
    public final Runnable runnable = new StartRunnable(this);

    /**
     * 距启动超过3秒立即进入主页面，否则延迟到满3秒
     */
    public final void scheduleDelayedEnter() {
        // For example, 1200 ms after startTime the runnable is posted with an 1800 ms delay; after
        // 4000 ms it is posted at once.
        long intervalTime = System.currentTimeMillis() - startTime;
        if (intervalTime > 3000) {
            UIUtils.post(runnable);
        } else {
            UIUtils.postDelayed(runnable, 3000 - intervalTime);
        }
    }

    /*
     检查隐私协议
     */
    public final void checkPrivacy() {
        // The flag defaults to true, so a missing preference counts as a first launch and shows
        // the dialog. The rest of startup then runs from PrivacyCallback.
        boolean isFirstLaunch = (Boolean) SpUtils.get(this, "firstLaunch", true);
        if (isFirstLaunch) {
            PrivacyDialog dialog = new PrivacyDialog(this, new PrivacyCallback(this));
            dialog.show();
        } else {
            requestPermissionsThenStart();
        }
    }

    //获取广告列表
    public final void loadAdList() {
        Map<String, Object> params = new HashMap<>();
        params.put("channel", IApplication.getChannel());
        // Sends the channel, a type of 1 and the app version name and code; AdListCallback
        // receives the response under the "ad" tag.
        params.put("type", 1);
        params.put("version_no", AppVersionUtils.getVersionName(IApplication.getInstance()));
        params.put("version_code", AppVersionUtils.getVersionCode(IApplication.getInstance()));
        HttpHelper.getInstance().request(ApiUrl.ad_list, params, new AdListCallback(this), "ad");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 请求权限并启动
     */
    public final void requestPermissionsThenStart() {
        String from = IApplication.getChannel();
        // Channel "3656" asks for the full launch permission set; other channels ask only for
        // storage permissions.
        if (TextUtils.equals(from, "3656")) {
            XXPermissions.with(this)
                    .permission(PermissionConfig.LAUNCH_PERMISSIONS)
                    .request(new LaunchPermissionCallback(this));
        } else {
            if (!XXPermissions.isHasPermission(UIUtils.getContext(), PermissionConfig.STORAGE_PERMISSIONS)) {
                // The tip view is shown only when write-external-storage itself is missing, even
                // though the request covers the whole storage set.
                if (!XXPermissions.isHasPermission(UIUtils.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    binding.permissionTipView.setVisibility(View.VISIBLE);
                }
                XXPermissions.with(this)
                        .permission(PermissionConfig.STORAGE_PERMISSIONS)
                        .request(new StorageRequestCallback(this));
            } else {
                // With storage already granted, no prompt is shown and startup continues straight
                // away.
                prepareAssets();
            }
        }
    }

    /**
     * 显示权限说明弹窗
     */
    public final void showPermissionHint() {
        PermissionHintDialog dialog = new PermissionHintDialog(this);
        dialog.showSingleButton("确定");
        // The dialog's listener holds this activity, so the button press can resume startup from
        // there.
        dialog.setListener(new PermissionHintListener(this));
        dialog.show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setImmersionEnabled(true);

        setStatusBarTransparent(true);

        setLoginRequired(false);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launch;
    }
}
