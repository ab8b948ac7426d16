/*
 * Turns an OkHttp response into the object a request asks for, choosing by the requested Type: the
 * raw Response, its headers, the body, a byte array, a stream, a decoded Bitmap, the body text, or
 * a Gson-parsed object. The checks run in a fixed order, so the raw types return before the body
 * is read as text. A failed status code or a missing body is only logged, not turned into an
 * error. Read and parse exceptions are logged and rethrown. When the parsed result is an HttpData,
 * the response headers are copied into it.
 */
package com.mp.common.net;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.http.EasyLog;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.HttpException;
import com.hjq.http.request.HttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 *    desc   : 网络请求回调处理
 */
public final class RequestHandler implements IRequestHandler {

    private final Application mApplication;

    public RequestHandler(Application application) {
        mApplication = application;
    }

    /**
     * 请求成功回调
     *
     * @param httpRequest           请求对象
     * @param response              服务器响应
     * @param type                  需要转换的结果类型
     * @return                      转换之后的结果对象
     */
    @Override
    public Object requestSuccess(HttpRequest<?> httpRequest, Response response, Type type) throws Throwable {
        // This returns before the status check, so a caller asking for Response gets non-2xx
        // replies without any logging.
        if (Response.class.equals(type)) {
            return response;
        }

        // 判断请求是否成功，失败时只记录日志
        if (!response.isSuccessful()) {
            Log.e("LOGTAG","RequestHandler.requestSucceed: " +
                    String.format("服务器响应异常，请稍后再试，响应码：%d，响应信息：%s", response.code(), response.message()));
        }
        // 如果是响应头
        if (Headers.class.equals(type)) {
            return response.headers();
        }
        ResponseBody body = response.body();
        if (body == null) {
            Log.e("LOGTAG","RequestHandler.requestSucceed: " +
                    "服务器数据返回异常，请稍后再试");
        }
        // 直接返回 ResponseBody
        if (ResponseBody.class.equals(type)) {
            return body;
        }
        // 如果是 byte 数组
        if (type instanceof GenericArrayType) {
            Type genericComponentType = ((GenericArrayType) type).getGenericComponentType();
            if (byte.class.equals(genericComponentType)) {
                return body.bytes();
            }
        }
        // 如果是输入流
        if (InputStream.class.equals(type)) {
            return body.byteStream();
        }
        // 如果是 Bitmap 对象
        if (Bitmap.class.equals(type)) {
            return BitmapFactory.decodeStream(body.byteStream());
        }
        // 读取服务器返回的结果
        String text = "";
        try {
            // string() consumes the body, so it can be read only once; an IOException is logged
            // and rethrown.
            text = body.string();
        } catch (IOException e) {
            Log.e("LOGTAG","RequestHandler.requestSucceed: " +
                    "数据解析异常，请稍后," + e.toString());
            throw e;
        }

        // The logging happens before the String check, so plain-text replies are printed too.
        EasyLog.printJson(httpRequest, text);
        // 如果是 String 类型，说明是返回的字符串
        if (String.class.equals(type)) {
            return text;
        }

        // If Gson throws JsonSyntaxException, it is logged and rethrown.
        Object data = new Object();
        try {
            // 默认使用的是 Gson 进行解析
            data = new Gson().fromJson(text, type);
        } catch (JsonSyntaxException e) {
            Log.e("LOGTAG","RequestHandler.requestSucceed: " +
                    "数据解析异常，请稍后," + e.toString());
            throw e;
        }


        // 判断返回结果是否为 HttpData 类型
        if (data instanceof HttpData) {
            ((HttpData<?>) data).setResponseHeaders(response.headers());
            if (((HttpData<?>) data).isRequestSuccess()) {

            }

        }

        // The parsed object is returned whatever its code, so callers decide success themselves,
        // for example with isRequestSuccess.
        return data;
    }

    /**
     * 请求失败回调
     *
     * @param httpRequest             请求对象
     * @param throwable               请求异常
     * @return                        自定义的请求异常
     */
    @Override
    public Throwable requestFail(HttpRequest<?> httpRequest, Throwable throwable) {
        // Every failure becomes an HttpException that keeps the original as its cause and reuses
        // its message, which may be null.
        return new HttpException(throwable.getMessage(), throwable);
    }
}
