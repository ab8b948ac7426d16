package com.mp.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mb.net.net.exception.ApiException;
import com.mp.common.action.KeyboardAction;
import com.mp.common.biz.UserBiz;
import com.mp.common.utils.IPermissionCallBack;
import com.mp.common.utils.KVUtils;
import com.mp.common.utils.PermissionsHelper;
import com.mp.common.utils.ToastUtil;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;

import java.util.HashMap;

/**
 * Screen base: the layout is bound with data binding, the presenter made by
 * {@link #createPresenter()} is attached to this screen (screens ask it for data as early as
 * initParams), then the hooks run in the order initParams, initView, initData, initEvent.
 *
 * @param <B> binding of {@link #bindLayout()}
 * @param <V> the view the presenter talks to (normally this screen)
 * @param <P> the presenter
 */
public abstract class BaseActivity<B extends ViewDataBinding, V extends BaseView, P extends BasePresenter>
        extends AppCompatActivity implements BaseView, View.OnClickListener, KeyboardAction {
    private static final String TAG = "BaseActivity";
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    protected B binding;
    protected P mPresenter;
    /**
     * Uses of a paid action left to a non-VIP user on this screen; a watched reward ad adds one.
     */
    protected int free;

    public abstract int bindLayout();

    /**
     * Reads the launch extras; screens without any keep this empty default.
     */
    public void initParams() {
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    protected abstract P createPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Fills @Autowired fields; before ARouter.init (launch screen) there is nothing to do.
            ARouter.getInstance().inject(this);
        } catch (RuntimeException e) {
            Log.w(TAG, "ARouter inject skipped: " + e.getMessage());
        }
        binding = DataBindingUtil.setContentView(this, bindLayout());
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }
        initPresenter();
        initParams();
        initView();
        initData();
        initEvent();
    }

    /**
     * Creates the presenter and attaches this screen to it.
     */
    @SuppressWarnings("unchecked")
    public void initPresenter() {
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Makes this screen the click listener of each view.
     */
    public void setOnClickListener(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Default handling of a failed request; screens add their own reaction.
     */
    @Override
    public void onFailure(ApiException e) {
        Log.e(TAG, getClass().getSimpleName() + ".onFailure: " + (e == null ? null : e.getCode() + " " + e.getErrorMsg()));
    }

    public boolean post(Runnable r) {
        return HANDLER.post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return HANDLER.postDelayed(r, delayMillis);
    }

    public void removeCallbacks(Runnable r) {
        HANDLER.removeCallbacks(r);
    }

    public boolean isGranted(String... permissions) {
        return PermissionsHelper.isGranted(this, permissions);
    }

    public void permission(IPermissionCallBack callBack, String... permissions) {
        PermissionsHelper.permission(this, callBack, permissions);
    }

    public void openKeepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void closeKeepScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Interstitial ad for non-VIP users when ads are switched on (server ad config stored by the
     * launch screen).
     */
    public void showADChaPin(Activity activity) {
        if (UserBiz.get().isVip() || !KVUtils.get().getBoolean("sigmob_appOpen", false)) {
            return;
        }
        String chaPinId = KVUtils.get().getString("sigmob_appChaPin", "");
        WMInterstitialAdRequest adRequest = new WMInterstitialAdRequest(chaPinId, "", new HashMap<>());
        WMInterstitialAd interstitialAd = new WMInterstitialAd(activity, adRequest);
        interstitialAd.setInterstitialAdListener(new WMInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                if (!activity.isFinishing()) {
                    interstitialAd.show(activity, new HashMap<>());
                }
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdLoadError(WindMillError error, String placementId) {
                Log.d(TAG, "interstitial load error: " + error + " " + placementId);
            }

            @Override
            public void onInterstitialAdPlayError(WindMillError error, String placementId) {
                Log.d(TAG, "interstitial play error: " + error + " " + placementId);
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Rewarded video: a completed view grants one more use ({@link #free}); no ad means no use.
     */
    public void loadJiLiAd() {
        String jiLiId = KVUtils.get().getString("sigmob_appJili", "");
        WMRewardAdRequest adRequest = new WMRewardAdRequest(jiLiId, String.valueOf(UserBiz.get().getUserId()), new HashMap<>());
        WMRewardAd rewardAd = new WMRewardAd(this, adRequest);
        rewardAd.setRewardedAdListener(new WMRewardAdListener() {
            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                if (!isFinishing()) {
                    rewardAd.show(BaseActivity.this, new HashMap<>());
                }
            }

            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {
            }

            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {
            }

            @Override
            public void onVideoAdClicked(AdInfo adInfo) {
            }

            @Override
            public void onVideoRewarded(AdInfo adInfo, WMRewardInfo rewardInfo) {
                if (rewardInfo == null || rewardInfo.isReward()) {
                    free++;
                }
            }

            @Override
            public void onVideoAdClosed(AdInfo adInfo) {
            }

            @Override
            public void onVideoAdLoadError(WindMillError error, String placementId) {
                Log.d(TAG, "reward load error: " + error + " " + placementId);
                showToast("暂无广告,请稍后再试");
            }

            @Override
            public void onVideoAdPlayError(WindMillError error, String placementId) {
                Log.d(TAG, "reward play error: " + error + " " + placementId);
            }
        });
        rewardAd.loadAd();
    }
}
