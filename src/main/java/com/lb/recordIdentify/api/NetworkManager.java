package com.lb.recordIdentify.api;

import com.lb.recordIdentify.volley.VolleyHelper;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

/**
 * Sends the older screens' JSON requests through the shared Volley queue: the body is posted as
 * JSON with the user's token, app version and channel headers; the tag lets a request be
 * cancelled.
 */
public class NetworkManager {
    private static volatile NetworkManager instance;

    public static NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }

    /** Posts body (any object Gson can write; null gives an empty body) to url. */
    public void request(String url, Object body, VolleyListenerInterface listener, String tag) {
        VolleyHelper.getInstance().appRequest(url, body, listener, tag);
    }

    public void post(String url, Object body, VolleyListenerInterface listener, String tag) {
        request(url, body, listener, tag);
    }

    public void cancelRequest(String tag) {
        VolleyHelper.getInstance().canelTagRequest(tag);
    }
}
