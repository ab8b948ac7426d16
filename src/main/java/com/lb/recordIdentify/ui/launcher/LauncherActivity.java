/*
 * Runs app startup: it gets privacy consent if needed, initializes shared services and reads the
 * OAID. It then reports activation and fetches ad settings before opening the main screen. Some
 * channels first go through the presenter's mark request, and its success or failure callback
 * resumes the same sequence of config, tg, sample-audio copy and toMain. toMain either shows a
 * splash ad through the WindMill SDK or goes straight to goPage. goPage keeps the launcher on
 * screen for at least two seconds, counted from startTime.
 */
package com.lb.recordIdentify.ui.launcher;

import android.util.Log;

import com.blankj.utilcode.util.FileIOUtils;
import com.czhj.sdk.common.utils.DeviceUtils;
import com.czhj.sdk.common.utils.Dips;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.databinding.ActLauncherBinding;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BaseInit;
import com.mp.common.bean.MarkBean;
import com.mp.common.bean.SigMonBean;
import com.mp.common.dialog.OnDialogClickListener;
import com.mp.common.dialog.PrivacyDialog;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.FileUtils;
import com.mp.common.utils.KVUtils;
import com.mp.common.utils.ThreadPoolManager;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class LauncherActivity extends BaseActivity<ActLauncherBinding, ILauncherView, LauncherPresenter> implements ILauncherView {

    /**
     * Set just before every toMain call, and goPage measures the two-second minimum from it.
     */
    private long startTime;

    private String baiduSid = "YOUR_BAIDU_SID";
    private String kaiPingId = "YOUR_SPLASH_PLACEMENT_ID";

    @Override
    public int bindLayout() {
        return R.layout.act_launcher;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        AppUtils.getChannel();
        // When getPrivacy returns true, init runs only after the user confirms the dialog;
        // otherwise it runs at once.
        if (AppUtils.getPrivacy()) {
            showPrivacyDialog();
        } else {
            init();
        }
    }

    @Override
    public void initData() {


    }

    @Override
    public void initEvent() {

    }

    /**
     * Two-stage consent: cancelling the first dialog shows a second one, and only cancelling that
     * one finishes the activity. Confirming either dialog runs init.
     */
    private void showPrivacyDialog() {
        final BasePopupView popupView = getPrivacyDialog(new OnDialogClickListener() {
            @Override
            public void onCancel() {
                BasePopupView popupView2 = getPrivacyDialog(new OnDialogClickListener() {
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onConfirm() {
                        init();
                    }
                });
                popupView2.show();
            }

            @Override
            public void onConfirm() {
                init();
            }
        });
        popupView.show();
    }

    /**
     * Back press and outside taps are both switched off, so the dialog's own listener callbacks
     * are the only way out.
     */
    private BasePopupView getPrivacyDialog(OnDialogClickListener onDialogClickListener) {
        Boolean aBoolean = false;
        return new XPopup.Builder(this)
                .dismissOnBackPressed(aBoolean)
                .dismissOnTouchOutside(aBoolean)
                .asCustom(new PrivacyDialog(this, onDialogClickListener));
    }

    private void init() {
        // setPrivacy, BaseInit and setiModel must run before any presenter call below, because
        // every presenter request method dereferences iModel.
        AppUtils.setPrivacy();
        //初始化必要三方
        BaseInit.get().init();

        mPresenter.setiModel();

        // Both callbacks go on to init2, so startup continues whether or not an OAID is obtained.
        // The value is stored under USER_OAID_ID only on success.
        DeviceID.getOAID(AppUtils.getContext(), new IGetter() {
            @Override
            public void onOAIDGetComplete(String result) {
                KVUtils.get().putString("USER_OAID_ID", result);
                init2();
            }

            @Override
            public void onOAIDGetError(Exception error) {
                Log.e("TAG", "onOAIDGetError: " + error.toString());
                init2();
            }
        });


    }

    private void init2() {
        // These three channels need a mark result first. The presenter then calls makSuccess or
        // makFail, which carry on with the same steps as the else branch.
        if (AppUtils.getChannel().equals("4434")
                || AppUtils.getChannel().equals("4435")
                || AppUtils.getChannel().equals("4436")) {
            //oppo vivo 荣耀渠道
            mPresenter.mark();
        } else {
            mPresenter.config();
            mPresenter.tg();

            // Copies the bundled sample audio into the audio folder on a pool thread, keeping disk
            // work off the main thread. An existing copy is kept and the asset stream is just
            // closed; failures are only logged.
            ThreadPoolManager.get().execute(() -> {
                InputStream open = null;
                try {
                    open = getAssets().open("示例文件.mp3");
                    File file = new File(FileUtils.getAudioFilePath(), "示例文件.mp3");
                    if (!file.exists()) {
                        FileIOUtils.writeFileFromIS(file, open);
                    } else {
                        open.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // startTime is set before toMain, so the ad request and the splash time count toward
            // the two-second minimum in goPage.
            startTime = System.currentTimeMillis();
            KVUtils.get().putBoolean("UPLOAD_KEY", true);
            toMain();
        }
    }

    private void toMain() {
        // The seven ad values are saved to storage, and sigKiaPin reads the splash placement back
        // from sigmob_appKaiPin. A disabled open flag or a failed request skips the ad and goes to
        // goPage.
        mPresenter.sigMobAD(new ICallback<SigMonBean>() {
            @Override
            public void onSuccess(SigMonBean data) {
                KVUtils.get().putString("sigmob_appID", data.getSigmobAD().getAppID());
                KVUtils.get().putString("sigmob_appKey", data.getSigmobAD().getAppKey());
                KVUtils.get().putString("sigmob_appKaiPin", data.getSigmobAD().getKaipinID());
                KVUtils.get().putString("sigmob_appChaPin", data.getSigmobAD().getChapingID());
                KVUtils.get().putString("sigmob_appJili", data.getSigmobAD().getJiliID());
                KVUtils.get().putString("sigmob_appXinXi", data.getSigmobAD().getXinxiID());
                KVUtils.get().putBoolean("sigmob_appOpen", data.getSigmobAD().getOpen());

                // The SDK is started with the received app id before sigKiaPin requests a splash
                // ad from it.
                if (data.getSigmobAD().getOpen()) {
                    WindMillAd windMillAd = WindMillAd.sharedAds();
                    windMillAd.setAdult(true);
                    windMillAd.setPersonalizedAdvertisingOn(true);
                    windMillAd.setDebugEnable(true);
                    windMillAd.startWithAppId(AppUtils.getContext(), data.getSigmobAD().getAppID());
                    sigKiaPin();
                } else {
                    goPage();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                goPage();
            }
        });


    }

    private void sigKiaPin() {
        // Falls back to an empty string if nothing is stored, though toMain writes this key just
        // before calling here.
        String kaiPinId = KVUtils.get().getString("sigmob_appKaiPin", "");

        Map<String, Object> options = new HashMap<>();
        // The ad area takes the full screen width and the screen height minus 100 dp. At density 3
        // on a 2400-pixel-tall screen, that is 2400 - 300 = 2100 pixels.
        options.put("ad_key_width", DeviceUtils.getRealMetrics(this).widthPixels);
        options.put("ad_key_height", DeviceUtils.getRealMetrics(this).heightPixels - Dips.dipsToIntPixels(100, this));
        WMSplashAdRequest adRequest = new WMSplashAdRequest(kaiPinId, "", options);
        // Only a load failure or the ad closing moves on to goPage. Presenting and clicks are just
        // logged, so the launcher stays up while the ad shows.
        WMSplashAd splashAd = new WMSplashAd(LauncherActivity.this, adRequest, new WMSplashAdListener() {

            @Override
            public void onSplashAdSuccessPresent(AdInfo adInfo) {
                Log.d("lance", "------onSplashAdSuccessPresent------" + adInfo.getPlacementId());
            }

            @Override
            public void onSplashAdSuccessLoad(String placementId) {
                Log.d("lance", "------onSplashAdSuccessLoad------:" + placementId);
            }

            @Override
            public void onSplashAdFailToLoad(WindMillError error, String placementId) {
                Log.d("lance", "------onSplashAdFailToLoad------" + error.toString() + ":" + placementId);
                goPage();
            }

            @Override
            public void onSplashAdClicked(AdInfo adInfo) {
                Log.d("lance", "------onSplashAdClicked------" + adInfo.getPlacementId());
            }

            @Override
            public void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd adEyeAd) {
                Log.d("lance", "------onSplashClosed------" + adInfo.getPlacementId());
                goPage();
            }
        });
        //展示开屏广告
        splashAd.loadAdAndShow(binding.idRL);
    }


    private void goPage() {
        // Example: if the splash closes 500 ms after startTime, the remaining 1500 ms are waited.
        // Past 2000 ms it posts at once, and at exactly 2000 ms the delay is zero.
        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed > 2000) {
            post(runnable);
        } else {
            postDelayed(runnable, 2000 - elapsed);
        }
    }

    /**
     * Finishing right after starting the main screen means back does not return to the launcher.
     */
    private Runnable runnable = () -> {
        MainActivity.startActivity();
        finish();
        //去掉activity的打开效果
        overridePendingTransition(0, 0);
    };

    @Override
    protected LauncherPresenter createPresenter() {
        return new LauncherPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops a runnable still waiting out goPage's delay, so MainActivity is not started after
        // this activity is gone.
        removeCallbacks(runnable);
    }

    /**
     * Called by the presenter when the mark request succeeds, and continues with the same steps as
     * the non-mark branch of init2.
     */
    @Override
    public void makSuccess(MarkBean data) {
        mPresenter.config();
        mPresenter.tg();

        ThreadPoolManager.get().execute(() -> {
            InputStream open = null;
            try {
                open = getAssets().open("示例文件.mp3");
                File file = new File(FileUtils.getAudioFilePath(), "示例文件.mp3");
                if (!file.exists()) {
                    FileIOUtils.writeFileFromIS(file, open);
                } else {
                    open.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        startTime = System.currentTimeMillis();
        KVUtils.get().putBoolean("UPLOAD_KEY", true);
        toMain();
    }

    /**
     * Called when the mark request fails. It calls setPrivacy and BaseInit again, then runs the
     * same sequence as makSuccess, so startup still reaches goPage.
     */
    @Override
    public void makFail() {
        AppUtils.setPrivacy();
        //初始化必要三方
        BaseInit.get().init();

        mPresenter.config();
        mPresenter.tg();

        ThreadPoolManager.get().execute(() -> {
            InputStream open = null;
            try {
                open = getAssets().open("示例文件.mp3");
                File file = new File(FileUtils.getAudioFilePath(), "示例文件.mp3");
                if (!file.exists()) {
                    FileIOUtils.writeFileFromIS(file, open);
                } else {
                    open.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        startTime = System.currentTimeMillis();
        KVUtils.get().putBoolean("UPLOAD_KEY", true);
        toMain();
    }
}
