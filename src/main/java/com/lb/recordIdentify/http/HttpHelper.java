/*
 * Passes every request on to the shared NetworkManager unchanged; the class itself holds only its
 * lazily made single instance.
 */
package com.lb.recordIdentify.http;

import com.lb.recordIdentify.api.NetworkManager;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

/**
 * Request entry of the ad list: posts through {@link NetworkManager}.
 */
public class HttpHelper {
    private static volatile HttpHelper instance;

    public static HttpHelper getInstance() {
        // The volatile field and the second null test inside the lock keep two first callers from
        // making two instances.
        if (instance == null) {
            synchronized (HttpHelper.class) {
                if (instance == null) {
                    instance = new HttpHelper();
                }
            }
        }
        return instance;
    }

    public void request(String url, Object body, VolleyListenerInterface listener, String tag) {
        NetworkManager.getInstance().request(url, body, listener, tag);
    }
}
