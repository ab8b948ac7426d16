/*
 * Holds the tracker's settings, filled in fluently by with() and the chained setters, then
 * published by create() as the one process-wide instance that Config.get() returns. create()
 * rejects a missing upload address, stores this object in a volatile static and only then starts
 * Tracker, because Tracker immediately reads the delay through Config.get(). Tracker later reads
 * the delay, headers, user id and app name from the published instance, so get() throws until
 * create() has run.
 */
package com.mb.tracker;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class Config {
    /**
     * 是否开启日志
     */
    private boolean mLogEnabled=false;
    /**
     * log标签
     */
    private String mLogTag="TRACKERLOG:::";
    /**
     * 自定义请求头
     */
    private Map<String, String> mHeaders;
    /**
     * 日志上传服务器地址
     */
    private String uploadUrl;
    /**
     * 获取配置服务器地址
     */
    private String configUrl;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 应用名
     */
    private String appName;
    /**
     * 每60秒提交一次
     */
    private long delayMillis = 60;

    /**
     * Written only by create() through set(); volatile so a config published on one thread is seen
     * by Tracker code running on the Dispatcher or main thread.
     */
    private static volatile Config sConfig;

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public Config setLogEnabled(boolean openLog) {
        mLogEnabled = openLog;
        return this;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public Config setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public Config setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public Config setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    public Config setConfigUrl(String configUrl) {
        this.configUrl = configUrl;
        return this;
    }

    /**
     * The value is treated as seconds, not milliseconds: Tracker multiplies it by 1000, so the
     * default 60 schedules a pass every 60000 ms.
     */
    public long getDelayMillis() {
        return delayMillis;
    }

    public Config setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
        return this;
    }

    public Config setHeaders(Map<String, String> headers) {
        // Stores the given map itself, so later addHeader and removeHeader calls change the
        // caller's map.
        mHeaders = headers;
        return this;
    }

    public Config addHeader(String key, String value) {
        // The map is created lazily, so getHeaders() stays null until a header is added or a map
        // is set.
        if (mHeaders == null) {
            mHeaders = new HashMap<>();
        }
        mHeaders.put(key, value);
        return this;
    }

    public Config removeHeader(String key) {
        // A null key or a config without headers makes this a no-op.
        if (key != null && mHeaders != null) {
            mHeaders.remove(key);
        }
        return this;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public Config setLogTag(String tag) {
        mLogTag = tag;
        return this;
    }

    public String getLogTag() {
        return mLogTag;
    }

    /**
     * Throws IllegalStateException until some Config has gone through create().
     */
    public static Config get(){
        if (sConfig==null){
            throw new IllegalStateException("Please initialize first");
        }
        return sConfig;
    }

    private static void set(Config config){
        sConfig = config;
    }

    /**
     * The new object is not published; its settings reach Tracker only after create() is called on
     * it.
     */
    public static Config with(){
        return new Config();
    }

    /**
     * 开始监听
     */
    public void create() {
        // Both null and "" are rejected here, before anything is published or started.
        if (TextUtils.isEmpty(uploadUrl)){
            throw new IllegalArgumentException("Please set the uploadUrl");
        }
        set(this);
        // Must follow set(this): start() schedules the first pass, which calls Config.get() and
        // would throw if nothing were published yet.
        Tracker.get().start();
    }
}
