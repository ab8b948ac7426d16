/*
 * Simpler splash screen with no shortcuts, permission requests or ad loading. initView sets the
 * version text and channel logo, resets the startup timestamps and calls checkPrivacy. On later
 * launches checkPrivacy sets startTime and calls startInit right away; on a first launch
 * PrivacyDialog runs instead, with PrivacyCallbackV2 able to set startTime and call startInit
 * through the static accessors. startInit copies the bundled assets in the background, loads and
 * refreshes the user, and posts runnable so that MainActivity opens no sooner than 3 seconds after
 * startTime.
 */
package com.lb.recordIdentify.app.launch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.app.base.activity.BaseLaunchActivity;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.app.stats.StartupStats;
import com.lb.recordIdentify.config.AppConfig;
import com.lb.recordIdentify.databinding.LaunchV2Binding;
import com.lb.recordIdentify.db.dao.UserDao;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.mp.common.dialog.PrivacyDialog;
import com.lb.recordIdentify.file.AudioFileHelper;
import com.mp.common.utils.ThreadPoolManager;
import com.lb.recordIdentify.util.AppVersionUtils;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.SpUtils;
import com.lb.recordIdentify.util.UIUtils;
import com.lb.recordIdentify.web.WebPreloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 启动页
 */
public class LaunchActivityV2 extends BaseLaunchActivity {

    /**
     * Set only on the non-first-launch path or through setStartTime. If it is still 0, the elapsed
     * time equals the current epoch time, so entry is posted without delay.
     */
    public long startTime;
    public String from;
    public LaunchV2Binding binding;

    public static long setStartTime(LaunchActivityV2 activity, long startTime) {
        activity.startTime = startTime;
        return startTime;
    }

    public static void callStartInit(LaunchActivityV2 activity) {
        activity.startInit();
    }

    @Override
    public void initView() {
        binding = (LaunchV2Binding) dataBinding;
        // Stored in a field, but within this class it is read only for the logo choice in
        // initView.
        from = IApplication.getChannel();
        binding.tvVersion.setText(AppVersionUtils.getVersionName(UIUtils.getContext()));

        if (TextUtils.equals(from, "4438")) {
            binding.ivChannelLogo.setImageDrawable(UIUtils.getDrawable(R.drawable.left_back));
        } else {
            binding.ivChannelLogo.setVisibility(View.GONE);
        }

        StartupStats.setStartTimestamp(0L);
        StartupStats.setEndTimestamp(0L);

        checkPrivacy();
    }


    /**
     * 检查隐私协议
     */
    public final void checkPrivacy() {
        boolean isFirstLaunch = (Boolean) SpUtils.get(this, "firstLaunch", true);
        if (isFirstLaunch) {
            PrivacyDialog dialog = new PrivacyDialog(this, new PrivacyCallbackV2(this));
            dialog.show();
        } else {
            startTime = System.currentTimeMillis();
            startInit();
        }
    }


    /**
     * 初始化资源文件，并进入主页面
     */
    public final void startInit() {
        // Each asset is copied only when its target file is missing, and each has its own try
        // block so one failure does not skip the other.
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
        // The user is set on the application before the null check, so the server refresh runs
        // only when a saved user exists.
        UserInfor userInfor = UserDao.getUserInfor();
        IApplication.getInstance().setUserInfor(userInfor);
        WebPreloader.getInstance().loadUrl(AppConfig.getPreloadUrl());
        if (IApplication.getInstance().getUserInfor() != null)
            UserNetHelper.getInstance().updateUserInfor();
        // 距启动超过3秒立即进入主页面，否则延迟到满3秒
        long intervalTime = System.currentTimeMillis() - startTime;
        if (intervalTime > 3000) {
            UIUtils.post(runnable);
        } else {
            UIUtils.postDelayed(runnable, 3000 - intervalTime);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {

    }

    /**
     * Forwards the shortcut extras to MainActivity: target is null and shortcutType is 0 when the
     * splash was not opened from a shortcut. finish() then removes the splash from the back stack.
     */
    public final Runnable runnable = () -> {
        Intent intent = getIntent();
        String target = intent.getStringExtra("target");
        int shortcutType = intent.getIntExtra("shortcutType", 0);

        Bundle bundle = new Bundle();
        bundle.putString("target", target);
        bundle.putInt("shortcutType", shortcutType);

        navigateTo(MainActivity.class, bundle);
        finish();
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_launch_v2;
    }
}
