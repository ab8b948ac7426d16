package com.lb.recordIdentify.ui.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.caldedor.tool.ui.act.recorder.RecorderActivity;
import com.caldedor.tool.ui.act.recorderToText.RecorderToTextActivity;
import com.mp.common.utils.KVUtils;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

/**
 * Shows an interstitial ad each time an observed owner resumes, except on the two recorder
 * screens.
 */
public class AppLifecycleObserver implements DefaultLifecycleObserver {
    private long backgroundTime; // 记录离开时间
    /**
     * Compared against a difference of currentTimeMillis values, so 10 means 10 milliseconds.
     */
    private static final long MIN_BACKGROUND_TIME = 10L;

    @Override
    public void onPause(LifecycleOwner owner) {
        // 记录离开时间
        backgroundTime = System.currentTimeMillis();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // backgroundTime starts at 0, so a resume with no earlier pause always passes this check.
        if (System.currentTimeMillis() - backgroundTime < MIN_BACKGROUND_TIME) {
            // 不满足最小离开时间，不显示插屏广告
            return;
        }
        if (owner instanceof RecorderActivity || owner instanceof RecorderToTextActivity) {
            // 不显示插屏广告的Activity
            return;
        }
        // Assumes every observed owner is an Activity; any other LifecycleOwner throws
        // ClassCastException here.
        Activity activity = (Activity) owner;
        showInterstitialAd(activity); // 显示广告
    }

    /**
     * Posts to the main looper, so the ad request runs on the main thread; the activity stays
     * referenced until the post runs.
     */
    private void showInterstitialAd(Activity activity) {
        // 在app回到前台弹出插屏广告的逻辑
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showADChaPin(activity);
            }
        });
    }

    private void showADChaPin(Activity activity) {
        // 创建插屏广告请求
        HashMap<String, Object> options = new HashMap<>();

        // Written by LauncherActivity from the server ad config; stays empty if that request never
        // succeeded.
        String chaPinId = KVUtils.get().getString("sigmob_appChaPin", "");
        WMInterstitialAdRequest adRequest = new WMInterstitialAdRequest(chaPinId, "", options);

        // 加载插屏广告
        WMInterstitialAd windInterstitialAd = new WMInterstitialAd(activity, adRequest);
        windInterstitialAd.setInterstitialAdListener(new WMInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                // 广告加载成功后显示广告
                Log.d("lance", "------onInterstitialAdLoadSuccess------$placementId");
                // Showing happens only here, immediately after loading, into the same activity
                // that requested it.
                windInterstitialAd.show(activity, new HashMap<>());
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
                // 广告开始播放时的回调
                Log.d("TAG", "onInterstitialAdPlayStart: " + adInfo.toString());
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                // 广告播放结束时的回调
                Log.d("TAG", "onInterstitialAdPlayEnd: " + adInfo.toString());
            }

            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {
                // 广告被点击时的回调
                Log.d("TAG", "onInterstitialAdClicked: " + adInfo.toString());
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {
                // 广告关闭时的回调
                Log.d("TAG", "onInterstitialAdClosed: " + adInfo.toString());
            }

            @Override
            public void onInterstitialAdLoadError(WindMillError error, String placementId) {
                Log.d("TAG", "onInterstitialAdLoadError: " + error.toString() + placementId);
            }

            @Override
            public void onInterstitialAdPlayError(WindMillError error, String placementId) {
                Log.d("TAG", "onInterstitialAdPlayError: " + error.toString() + placementId);

            }
        });
        // A new ad object is created and loaded on every qualifying resume; none is reused.
        windInterstitialAd.loadAd();
    }
}
