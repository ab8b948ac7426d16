package com.mp.common.base;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mb.net.HttpConfig;
import com.mp.common.BuildConfig;
import com.mp.common.biz.AppConfig;
import com.mp.common.db.RoomHelper;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.KVUtils;
import com.mp.common.utils.ToastUtil;

/**
 * Start-up of the shared parts once the user has accepted the privacy policy: router, toasts,
 * key-value store, HTTP client and database. Calling {@link #init()} again does nothing.
 */
public class BaseInit {
    /**
     * System property that names the backend, e.g. {@code -Dapi.url=http://127.0.0.1:8080/}.
     */
    public static final String API_URL_PROPERTY = "api.url";
    /**
     * Used when neither the property nor the build names a backend.
     */
    public static final String DEFAULT_API_URL = "http://127.0.0.1:8080/";

    private static volatile BaseInit sInstance;
    private boolean mInitDone;

    public static BaseInit get() {
        if (sInstance == null) {
            synchronized (BaseInit.class) {
                if (sInstance == null) {
                    sInstance = new BaseInit();
                }
            }
        }
        return sInstance;
    }

    private BaseInit() {
    }

    /**
     * The backend base url: the {@value #API_URL_PROPERTY} system property, else the build's
     * API_URL, else {@link #DEFAULT_API_URL}.
     */
    public static String apiUrl() {
        String url = System.getProperty(API_URL_PROPERTY);
        if (TextUtils.isEmpty(url) || url.trim().isEmpty()) {
            url = BuildConfig.API_URL;
        }
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_API_URL;
        }
        return url.trim();
    }

    public synchronized void init() {
        if (mInitDone) {
            return;
        }
        Application application = (Application) AppUtils.getContext().getApplicationContext();
        if (BuildConfig.DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
        ToastUtil.init(application);
        KVUtils.get();
        initHttp();
        RoomHelper.get();
        mInitDone = true;
    }

    /**
     * Sets up the HTTP config once, with the stored token as Authorization header.
     */
    private synchronized void initHttp() {
        if (isHttpReady()) {
            return;
        }
        HttpConfig.with()
                .setBaseUrl(apiUrl())
                .setLogEnabled(BuildConfig.DEBUG)
                .addHeader("channel", AppUtils.getChannel())
                .addHeader("version", AppUtils.getVersionName())
                .addHeader("productNum", AppConfig.PRODUCT_ID)
                .create();
        String token = KVUtils.get().getString(AppConfig.USER_TOKEN, "");
        if (!TextUtils.isEmpty(token)) {
            HttpConfig.get().addHeader("Authorization", "Bearer " + token);
        }
    }

    private static boolean isHttpReady() {
        try {
            HttpConfig.get();
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * Sends this token (e.g. "Bearer abc") with every later request.
     */
    public void upToken(String token) {
        initHttp();
        HttpConfig.get().addHeader("Authorization", token);
    }

    /**
     * Sends this user id with every later request.
     */
    public void upUserId(String userId) {
        initHttp();
        HttpConfig.get().addHeader("userId", userId);
    }
}
