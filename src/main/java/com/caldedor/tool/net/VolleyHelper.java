/*
 * Holds a single lazily created Volley request queue bound to the application context and shared
 * through a singleton, with helpers to cancel requests by tag and to stop the queue.
 */
package com.caldedor.tool.net;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.blankj.utilcode.util.Utils;

public class VolleyHelper {

    /**
     * Tag callers can attach to requests so that canelTagRequest can cancel them as a group.
     */
    public static final String TRANFER_TAG = "tranfer";
    private static VolleyHelper volleyHelper;
    private int sTimeOut = 30000;
    private final RequestQueue requestQueue;

    public static VolleyHelper getInstance() {
        if (volleyHelper == null) {
            synchronized (VolleyHelper.class) {
                if (volleyHelper == null) {
                    volleyHelper = new VolleyHelper();
                }
            }
        }
        return volleyHelper;
    }

    private VolleyHelper() {
        requestQueue = Volley.newRequestQueue(Utils.getApp());
    }


    public void canelTagRequest(String tag) {
        requestQueue.cancelAll(tag);
    }

    /**
     * Stops the queue but keeps the singleton, so later getInstance calls return the same stopped
     * queue.
     */
    public void release() {
        requestQueue.stop();
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
