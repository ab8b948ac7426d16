/*
 * Holds the HTTP settings shared by the network code: base URL, three timeouts, default headers
 * and Logcat options. A caller gets a fresh instance from with() and chains setters, each
 * returning that same instance. It then calls create(), which rejects an empty base URL, stores
 * the instance as the process-wide config and calls RequestModel.get(). Until create() has run,
 * get() throws IllegalStateException, so code that reads the config, such as DownloadRequest's
 * constructor, must run after it.
 */
package com.mb.net;

import android.text.TextUtils;

import com.mb.net.net.di.RequestModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Http请求通用配置
 */
public class HttpConfig {
    /**
     * volatile so that the instance stored by create() on one thread is seen by get() on another;
     * a later create() replaces it.
     */
    private static volatile HttpConfig sConfig;
    //服务器url
    private String mBaseUrl;
    private String mLogTag = "HTTPLOG:::";
    private boolean mLogEnabled = false;
    private int mConnectTimeout = 30;//连接超时
    private int mReadTimeout = 30;//读取响应超时
    private int mWriteTimeout = 30;//发送请求超时

    /**
     * setHeaders stores the caller's map itself, so later addHeader and removeHeader calls change
     * that map, and getHeaders hands out this same live map.
     */
    private Map<String, String> mHeaders = new HashMap<>();

    public static HttpConfig get() {
        if (sConfig == null) {
            throw new IllegalStateException("Please initialize first");
        }
        return sConfig;
    }

    private static void set(HttpConfig config) {
        sConfig = config;

    }

    public static HttpConfig with() {
        return new HttpConfig();
    }

    private HttpConfig() {
    }

    /**
     * 设置连接超时,默认30
     */
    public HttpConfig setConnectTimeout(int timeout) {
        mConnectTimeout = timeout;
        return this;
    }

    /**
     * 设置读取服务器数据的超时,默认30
     */
    public HttpConfig setReadTimeout(int timeout) {
        mReadTimeout = timeout;
        return this;
    }

    /**
     * 设置写入的超时,默认30
     */
    public HttpConfig setWriteTimeout(int timeout) {
        mWriteTimeout = timeout;
        return this;
    }

    /**
     * 设置请求头的封装
     */
    public HttpConfig setHeaders(Map<String, String> headers) {
        mHeaders = headers;
        return this;
    }

    /**
     * 添加一个请求头
     */
    public HttpConfig addHeader(String key, String value) {
        mHeaders.put(key, value);
        return this;
    }

    public HttpConfig removeHeader(String key) {
        // A null key is ignored and never reaches the map.
        if (key != null) {
            mHeaders.remove(key);
        }
        return this;
    }

    /**
     * 设置Logcat输出的 TAG
     */
    public HttpConfig setLogTag(String tag) {
        mLogTag = tag;
        return this;
    }

    /**
     * 设置是否输出 Logcat
     */
    public HttpConfig setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
        return this;
    }

    /**
     * 设置服务器url
     */
    public HttpConfig setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }


    public String getBaseUrl() {
        return mBaseUrl;
    }

    public int getConnectTimeout() {
        return mConnectTimeout;
    }

    public int getReadTimeout() {
        return mReadTimeout;
    }

    public int getWriteTimeout() {
        return mWriteTimeout;
    }


    public Map<String, String> getHeaders() {
        return mHeaders;
    }


    public String getLogTag() {
        return mLogTag;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public void create() {
        // Checked before registering, so a failed create() leaves any earlier config in place, or
        // leaves get() still throwing.
        if (TextUtils.isEmpty(mBaseUrl)) {
            throw new IllegalArgumentException("Please set the baseurl");
        }
        set(this);
        RequestModel.get();
    }
}
