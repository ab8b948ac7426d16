/*
 * Describes one upload request for the request library: a file sent under the form name "file[]",
 * a fixed host and path, and a client of its own. getOkHttpClient starts from a copy of the global
 * client's builder, so its timeouts and the added interceptor apply only to this request.
 */
package com.mp.common.net;

import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.mb.net.net.response.RequetInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class UpdateApi implements IRequestServer, IRequestApi {

    @HttpRename("file[]")
    private File file;

    public UpdateApi(File file) {
        this.file = file;
    }

    public UpdateApi setFile(File file) {
        this.file = file;
        return this;
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = EasyConfig.getInstance().getClient().newBuilder();
        // All three timeouts are 5000 ms, so an upload that stalls for more than five seconds
        // fails.
        builder.readTimeout(5000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(5000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(5000, TimeUnit.MILLISECONDS);
        // A new interceptor is added on each call, and each call builds a new client.
        RequetInterceptor interceptor = new RequetInterceptor();
        builder.addInterceptor(interceptor);
        return builder.build();

    }

    @Override
    public String getApi() {
        return "api/v1/upload_new";
    }

    @Override
    public String getHost() {
        return "https://upload.example/";
    }
}
