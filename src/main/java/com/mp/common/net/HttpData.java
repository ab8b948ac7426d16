/*
 * Holds one decoded server reply: Gson fills data, errorCode and errorMsg from JSON keys of the
 * same names, since there are no setters, and RequestHandler attaches the response headers
 * afterwards. The two checks compare that code against fixed values.
 */
package com.mp.common.net;

import okhttp3.Headers;

public class HttpData<T> {

    private T data;

    private int errorCode;

    private String errorMsg;


    private Headers responseHeaders;

    public void setResponseHeaders(Headers responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public Headers getResponseHeaders() {
        return responseHeaders;
    }

    public int getCode() {
        return errorCode;
    }

    public String getMessage() {
        return errorMsg;
    }

    public T getData() {
        return data;
    }

    /**
     * 数据是否请求成功
     */
    public boolean isRequestSuccess() {
        return errorCode == 200;
    }

    /**
     * 判断 Token 是否失效
     */
    public boolean isTokenInvalidation() {
        return errorCode == 10001;
    }
}
