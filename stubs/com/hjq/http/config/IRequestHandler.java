// Stand-in for EasyHttp (com.hjq.http): turns responses into results and failures into errors.
package com.hjq.http.config;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {
    Object requestSuccess(HttpRequest<?> httpRequest, Response response, Type type) throws Throwable;

    Throwable requestFail(HttpRequest<?> httpRequest, Throwable throwable);
}
