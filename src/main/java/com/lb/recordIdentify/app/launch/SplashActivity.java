/*
 * Shows the launch screen, counts how many times it has been shown and, after a three-second
 * delay, forwards to MainActivity. initView posts a SplashJumpRunnable for 3000 ms and bumps the
 * persisted showSplashCount. navigateToMain is the one-shot exit that carries the incoming target
 * and shortcutType extras on to MainActivity.
 */
package com.lb.recordIdentify.app.launch;

import android.os.Bundle;

import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.main.MainActivity;

import com.lb.recordIdentify.databinding.ActivitySplashBinding;
import com.lb.recordIdentify.app.launch.SplashJumpRunnable;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.PreferenceUtil;

/**
 *  启动页面
 */
public class SplashActivity extends BaseActivity {
    public boolean isLoaded = false;
    public static boolean firstLaunch = true;
    public boolean isJumped = false;
    public ActivitySplashBinding splashBinding;
    public static void setSplashCount(int num) {
        PreferenceUtil.put(AppContextUtils.getContext(), "showSplashCount", num);
    }

    /**
     * Reads the persisted count, defaulting to 0 before anything has been stored; the cast assumes
     * the stored value is an int.
     */
    public static int getSplashCount() {
        return (int) PreferenceUtil .get(AppContextUtils.getContext(), "showSplashCount", 0);
    }
    @Override
    public void handleExtras(Bundle bundle) {
        setNeedLoginCheck(true);
        setImmersionEnabled(true);
    }
    @Override
    public void initView() {
        splashBinding = (ActivitySplashBinding) binding;

        AppContextUtils.postDelayed(new SplashJumpRunnable(this), 3000);
        // Read-modify-write on the preference: the first launch reads 0 and stores 1, the next
        // reads 1 and stores 2.
        setSplashCount(getSplashCount() + 1);

    }

    @Override
    public int getLayoutId() {
        return 2131427408;
    }
    public final void navigateToMain() {
        // isJumped turns repeat calls into no-ops, so only one MainActivity is opened even if
        // several triggers fire.
        if (!isJumped) {
            isJumped = true;
            splashBinding.splashContainer.removeAllViews();
            String target = getIntent().getStringExtra("target");
            int shortcutType = getIntent().getIntExtra("shortcutType", 0);
            Bundle bundle = new Bundle();
            bundle.putString("target", target);
            bundle.putInt("shortcutType", shortcutType);
            openActivityWithBundle(MainActivity.class, bundle);
            finish();
        }
    }
    @Override
    public void initListeners() {


    }




}
