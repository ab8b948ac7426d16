// Stand-in for EasyHttp (com.hjq.http): the host of a request and the client it goes through.
package com.hjq.http.config;

import com.hjq.http.EasyConfig;

import okhttp3.OkHttpClient;

public interface IRequestServer {
    String getHost();

    default OkHttpClient getOkHttpClient() {
        return EasyConfig.getInstance().getClient();
    }
}
