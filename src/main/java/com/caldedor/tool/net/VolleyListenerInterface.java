/*
 * Adapts Volley's success and error listener types to two abstract callbacks: subclasses implement
 * onMySuccess and onMyError, then hand responseListener() and errorListener() to a request.
 */
package com.caldedor.tool.net;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class VolleyListenerInterface {
	
	private Listener<JSONObject> mListener;
	private ErrorListener mErrorListener;

	public VolleyListenerInterface(Listener<JSONObject> listener, ErrorListener errorListener) {
		mErrorListener = errorListener;
		mListener = listener;
	}
	public VolleyListenerInterface() {

	}
	/**
	 * Each call creates a new listener that forwards the JSON body to onMySuccess, replacing any
	 * listener given to the constructor.
	 */
	public Listener<JSONObject> responseListener() {
		mListener = new Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject jsonObject) {
				onMySuccess(jsonObject);
			}
		};
		return mListener;
	}

	/**
	 * Likewise replaces the stored error listener with one that forwards to onMyError.
	 */
	public ErrorListener errorListener() {
		mErrorListener = new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				onMyError(volleyError);
			}
		};
		return mErrorListener;
	}

	public abstract void onMySuccess(JSONObject result);
	public abstract void onMyError(VolleyError error);
}
