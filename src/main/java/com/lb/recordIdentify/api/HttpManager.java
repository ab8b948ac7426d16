/*
 * Lazily created singleton with no state of its own. Both methods pass their arguments unchanged
 * to the NetworkManager singleton, so requests and cancellations made here follow the same path as
 * calls made on NetworkManager directly.
 */
package com.lb.recordIdentify.api;

import com.lb.recordIdentify.volley.VolleyListenerInterface;

/**
 * The pay and material screens' name for {@link NetworkManager}: same queue, same headers.
 */
public class HttpManager {
    private static volatile HttpManager instance;

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public void request(String url, Object body, VolleyListenerInterface listener, String tag) {
        NetworkManager.getInstance().request(url, body, listener, tag);
    }

    public void cancelRequest(String tag) {
        NetworkManager.getInstance().cancelRequest(tag);
    }
}
