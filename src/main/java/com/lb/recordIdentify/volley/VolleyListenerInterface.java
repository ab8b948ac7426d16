/*
 * Abstract callback adapter: subclasses implement onMySuccess and onMyError, and responseListener
 * and errorListener wrap them in Volley listeners that log first. Each factory call builds a new
 * listener and overwrites the stored field, which replaces any listener given to the constructor.
 */
package com.lb.recordIdentify.volley;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lb.recordIdentify.util.LogUtils;

import org.json.JSONObject;

/**
 * Description: 这是网络请求时候回调方法的封装
 */

public abstract class VolleyListenerInterface {
    private Response.ErrorListener mErrorListener;
    private Response.Listener<JSONObject> mListener;

    public VolleyListenerInterface(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this.mErrorListener = errorListener;
        this.mListener = listener;
    }

    public VolleyListenerInterface(){}

    public abstract void onMyError(VolleyError error);
    public abstract void onMySuccess(JSONObject result);

    // 创建请求成功的监听的回调
    public Response.Listener<JSONObject> responseListener(){
        mListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The raw JSON is logged before it is handed to the subclass.
                LogUtils.log("Volley",response.toString());   //这个就是请求成功返回的结果String类型
                onMySuccess(response);
            }
        };
        return mListener;
    }

    // 创建请求失败的监听的回调
    public Response.ErrorListener errorListener(){
        mErrorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error text goes to the error log before onMyError gets the original
                // VolleyError.
                LogUtils.elog(error.toString());
                onMyError(error);
            }
        };
        return mErrorListener;
    }
}
