package com.mp.common.biz;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.bean.Config;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.GSON;
import com.mp.common.utils.KVUtils;

/**
 * The start-up config from the server (update, dialogs, help page), kept in memory and on disk
 * so the last one is known before the next answer arrives.
 */
public class ConfigBiz {
    private static final String KEY_CONFIG = "APP_CONFIG";
    private static volatile ConfigBiz sInstance;
    private Config mConfig;

    public static ConfigBiz get() {
        if (sInstance == null) {
            synchronized (ConfigBiz.class) {
                if (sInstance == null) {
                    sInstance = new ConfigBiz();
                }
            }
        }
        return sInstance;
    }

    private ConfigBiz() {
        String json = KVUtils.get().getString(KEY_CONFIG, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                mConfig = GSON.get().fromJson(json, Config.class);
            } catch (RuntimeException e) {
                mConfig = null;
            }
        }
    }

    /**
     * Fetches the config, keeps it, then tells the caller.
     */
    public void config(LifecycleOwner owner, ICallback<Config> callback) {
        UserBiz.get().getApi().config(owner, new ICallback<Config>() {
            @Override
            public void onSuccess(Config data) {
                if (data != null) {
                    mConfig = data;
                    KVUtils.get().putString(KEY_CONFIG, GSON.get().toJson(data));
                }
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
     * The help page from the config, else the built-in one.
     */
    public String getHelpUrl() {
        if (mConfig != null && !TextUtils.isEmpty(mConfig.getHelpUrl())) {
            return mConfig.getHelpUrl();
        }
        return AppConfig.HELPER_CENTRE;
    }

    public Config.UpdateApkBean getUpdateApk() {
        return mConfig == null ? null : mConfig.getUpdateApk();
    }

    public Config.VipExitDialog getVipExitDialog() {
        return mConfig == null ? null : mConfig.getVipExitDialog();
    }

    /**
     * True when the server offers a version newer than the installed one.
     */
    public boolean isUpdateApk() {
        Config.UpdateApkBean apk = getUpdateApk();
        return apk != null && apk.getVersionCode() > AppUtils.getVersionCode();
    }
}
