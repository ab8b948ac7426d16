/*
 * Wraps one shared Volley RequestQueue and builds JSON-object requests on it for callers that pass
 * a VolleyListenerInterface for the success and error callbacks. Every request carries a tag, so
 * canelTagRequest can cancel a group at once. Every request also gets a DefaultRetryPolicy with no
 * retries and a timeout of sTimeOut (30 s), or 2.5 s for short GETs. appRequest adds auth and
 * app-version headers to each call. It also reads a rotated bearer token from each response's
 * Authorization header and saves it through UserDao before the JSON reaches the listener. release
 * stops the queue's dispatchers.
 */
package com.lb.recordIdentify.volley;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.db.dao.UserDao;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.event.AudioEvent;
import com.lb.recordIdentify.json.JsonHelper;
import com.lb.recordIdentify.util.PackageUtils;
import com.lb.recordIdentify.util.Utils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class VolleyHelper {
    /**
     * Lazily created singleton; the request queue it owns is shared by every caller of
     * getInstance.
     */
    private static VolleyHelper volleyHelper;
    public static final String TRANFER_TAG = "tranfer";
    //超时时间
    private int sTimeOut = 30 * 1000;

    /**
     * The outer null check skips the lock once the instance exists, and the inner check stops two
     * threads that both saw null from each building a queue.
     */
    public static VolleyHelper getInstance() {
        if(volleyHelper == null) {
            synchronized (VolleyHelper.class) {
                if(volleyHelper == null) {
                    volleyHelper =  new VolleyHelper();
                }
            }
        }
        return volleyHelper;
    }

    private final RequestQueue requestQueue;

    private VolleyHelper() {
        // Volley.newRequestQueue starts the dispatcher threads itself, so requests added later run
        // without a separate start call.
        requestQueue = Volley.newRequestQueue(Utils.getContext());
    }

    /**
     * 正常的get请求
     *
     * @param url
     * @param tag
     * @param volleyListenerInterface
     */
    public void requestGet(String url, String tag, VolleyListenerInterface volleyListenerInterface,boolean isShort) {
        // responseListener() and errorListener() build fresh listener objects on each call, and
        // the success one logs the response before onMySuccess.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, url, volleyListenerInterface.responseListener(),
                volleyListenerInterface.errorListener());
        jsonRequest.setTag(tag);
        // isShort true gives a 2500 ms timeout, false gives 30000 ms.
        int defaultTime = isShort ? 2500 : this.sTimeOut;
        // With 0 retries and a backoff of 1.0 there is a single attempt, so a timeout goes
        // straight to the error listener.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(
                defaultTime,
                0,
                1.0f
        ));
        requestQueue.add(jsonRequest);
    }

    /**
     * 正常的post请求
     *
     * @param url
     * @param tag
     * @param requestJson
     * @param volleyListenerInterface
     */
    public void requestPost(String url, String tag, String requestJson, VolleyListenerInterface volleyListenerInterface,boolean isLongTime) {
        // requestJson is sent unchanged as the request body.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, requestJson,
                volleyListenerInterface.responseListener(), volleyListenerInterface.errorListener());
        jsonRequest.setTag(tag);
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(
                sTimeOut,
                0,
                1.0f
        ));
        requestQueue.add(jsonRequest);
    }

    /**
     * 通用的方法
     */
    public void appRequest(final String url, Object obj, final VolleyListenerInterface volleyListenerInterface,
                           String tag) {
        // The body is obj serialized by JsonHelper.formatJson.
        String jsonParams = JsonHelper.formatJson(obj);
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, jsonParams,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // The caller's onMySuccess runs first for every response, including code
                        // 10001, and the AudioEvent(23) is posted on the default EventBus
                        // afterwards; this listener bypasses responseListener(), so success is not
                        // logged here.
                        volleyListenerInterface.onMySuccess(jsonObject);
                        try {
                            // getInt throws JSONException when "code" is missing or not numeric;
                            // that is only printed, and the callback has already run.
                            int code = jsonObject.getInt("code");
                            if (code == 10001) {
                                EventBus.getDefault().post(new AudioEvent(23));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, volleyListenerInterface.errorListener()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                // With no UserInfor the request still goes out, just without an Authorization
                // header.
                if(IApplication.getiApplication().getUserInfor() != null) {
                    map.put("Authorization","Bearer " + IApplication.getiApplication().getUserInfor().getToken());
                }
                map.put("version-code", PackageUtils.getVersionCode(IApplication.getiApplication()) + "");
                map.put("version-name", PackageUtils.getVersionName(IApplication.getiApplication()));
                map.put("product-id", "0001");
                map.put("channel", IApplication.getChannel());
                return map;
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                String Authorization = response.headers.get("Authorization");
                if (IApplication.getiApplication().getUserInfor() != null) {
                    UserInfor current = IApplication.getiApplication().getUserInfor();
                    // Example: the header "Bearer abc123" splits on the space into ["Bearer",
                    // "abc123"], giving newToken "abc123"; it is saved only when it differs from
                    // the stored token, so unchanged tokens cause no database write.
                    if (!TextUtils.isEmpty(Authorization) && Authorization.contains("Bearer")) {
                        String[] split = Authorization.split(" ");
                        String newToken = split[1].toString();
                        if(!TextUtils.equals(newToken, current.getToken())) {
                            current.setToken(newToken);
                            UserDao.saveUserInfor(current);
                        }
                    }
                }
                // The body is parsed into a JSONObject whatever happened with the header.
                return super.parseNetworkResponse(response);
            }
        };

        jsonRequest.setTag(tag);
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(
                sTimeOut,
                0,
                1.0f
        ));
        requestQueue.add(jsonRequest);
    }

    /**
     * 通用的方法
     */
    public void appUploadLogRequest(final String url, Object obj, final VolleyListenerInterface volleyListenerInterface,
                           String tag) {
        // Same flow as appRequest, except the request sends an empty header map, with no
        // Authorization or version headers, while still taking up a rotated token from the
        // response.
        String jsonParams = JsonHelper.formatJson(obj);
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, jsonParams,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        volleyListenerInterface.onMySuccess(jsonObject);
                        try {
                            int code = jsonObject.getInt("code");
                            if (code == 10001) {
                                EventBus.getDefault().post(new AudioEvent(23));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, volleyListenerInterface.errorListener()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return new HashMap<>();
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                String Authorization = response.headers.get("Authorization");
                if (IApplication.getiApplication().getUserInfor() != null) {
                    UserInfor current = IApplication.getiApplication().getUserInfor();
                    if (!TextUtils.isEmpty(Authorization) && Authorization.contains("Bearer")) {
                        String[] split = Authorization.split(" ");
                        String newToken = split[1].toString();
                        if(!TextUtils.equals(newToken, current.getToken())) {
                            current.setToken(newToken);
                            UserDao.saveUserInfor(current);
                        }
                    }
                }
                return super.parseNetworkResponse(response);
            }
        };

        jsonRequest.setTag(tag);
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(
                sTimeOut,
                0,
                1.0f
        ));
        requestQueue.add(jsonRequest);
    }

    public void canelTagRequest(String tag) {
        // Cancels every queued or in-flight request whose tag equals the given one; a cancelled
        // request delivers to neither listener.
        requestQueue.cancelAll(tag);
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public void release() {
        // Stops the cache and network dispatchers; the singleton keeps this queue, so requests
        // added later are not processed until start() is called on getRequestQueue().
        requestQueue.stop();
    }
}
