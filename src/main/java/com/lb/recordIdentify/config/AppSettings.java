package com.lb.recordIdentify.config;

import com.lb.recordIdentify.wxapi.WxHelper;

/**
 * WeChat link of the older screens: getting the instance registers the app with WeChat;
 * the auth requests start a WeChat login (false when WeChat refuses it, e.g. not installed);
 * release unregisters.
 */
public class AppSettings {
    private static volatile AppSettings instance;

    private final WxHelper wxHelper;

    private AppSettings() {
        wxHelper = WxHelper.getInstance();
    }

    public static AppSettings getInstance() {
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    instance = new AppSettings();
                }
            }
        }
        return instance;
    }

    public boolean requestWxAuth() {
        return wxHelper.wxLogin();
    }

    public boolean requestWechatAuth() {
        return wxHelper.wxLogin();
    }

    public void release() {
        wxHelper.release();
    }
}
