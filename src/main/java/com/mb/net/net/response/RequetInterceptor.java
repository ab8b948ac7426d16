/*
 * Adds the globally configured headers to every outgoing OkHttp request, forwards it down the
 * chain, and then inspects the response. When the response carries a new Bearer Authorization
 * value that differs from the stored one, it is written back into HttpConfig, so later requests
 * send it through addRequestHeader. For logging it peeks the response body, prints POST form
 * fields as JSON, and reports the elapsed time.
 */
package com.mb.net.net.response;

import android.text.TextUtils;

import com.mb.net.HttpConfig;
import com.mb.net.utils.Logger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RequetInterceptor implements Interceptor {
    protected void addRequestHeader(Request.Builder builder) {
        Map<String, String> headerMaps = HttpConfig.get().getHeaders();
        Logger.e("RequetInterceptor.addRequestHeader: " + headerMaps.keySet().toString());
        if (headerMaps.isEmpty())
            return;
        Set<String> header = headerMaps.keySet();
        for (String key : header) {
            String value = headerMaps.get(key);
            try {
                // OkHttp's addHeader rejects names or values that contain characters it disallows.
                // The fallback retries with both name and value URL-encoded.
                builder.addHeader(key, value);
            } catch (IllegalArgumentException e) {
                // 非法字符时改用 url 编码后的值
                builder.addHeader(encodeString(key), encodeString(value));
                e.printStackTrace();
            }
        }
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        addRequestHeader(builder);

        Request request = builder.build();
        long time = System.currentTimeMillis();
        Response response = chain.proceed(request);

        String newToken = response.headers().get("Authorization");
        String oldToken = HttpConfig.get().getHeaders().get("Authorization");
        // Only a non-empty value containing "Bearer" that differs from the current header replaces
        // the stored token.
        if (!TextUtils.isEmpty(newToken) && newToken.contains("Bearer") && !TextUtils.equals(newToken, oldToken)) {
            Logger.e("RequetInterceptor.intercept: Authorization updated");
            HttpConfig.get().addHeader("Authorization", newToken);
        }

        // peekBody copies at most 1024*1024 bytes into a separate body, so the caller can still
        // read the real response. Longer bodies are logged truncated.
        String responseBodyStr = response.peekBody(1024 * 1024).string();

        Logger.e("requestUrl=" + request.url());

        if ("POST".equals(request.method())) {
            try {
                JSONObject jsonObject = new JSONObject();
                // Only FormBody requests are logged, with names and values kept in their encoded
                // form. Other POST bodies log nothing.
                if (request.body() instanceof FormBody) {
                    FormBody requestBody = (FormBody) request.body();
                    for (int i = 0; i < requestBody.size(); i++) {
                        String encodedName = requestBody.encodedName(i);
                        String encodedValue = requestBody.encodedValue(i);
                        jsonObject.put(encodedName, encodedValue);
                    }
                    Logger.e("入参JSON= " + jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Logger.e("出参JSON= " + responseBodyStr);
        // The elapsed time includes the network call, the body peek and the logging, because the
        // start time was taken before proceed.
        Logger.e("----------耗时:" + (System.currentTimeMillis() - time) + "毫秒----------");
        return response;
    }


    /**
     * url 编码
     */
    public static String encodeString(String source) {
        // Null or empty input gives an empty string. Otherwise the input is form-encoded, so "a b"
        // becomes "a+b".
        if (TextUtils.isEmpty(source)) {
            return "";
        } else {
            try {
                return URLEncoder.encode(source, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // Java always supports UTF-8, and this branch returns the input unchanged.
                return source;
            }
        }
    }
}
