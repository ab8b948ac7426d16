// Stand-in for EasyHttp (com.hjq.http): the shared HTTP configuration (its OkHttp client).
package com.hjq.http;

import okhttp3.OkHttpClient;

public final class EasyConfig {
    private static volatile EasyConfig instance;
    private final OkHttpClient client;

    private EasyConfig(OkHttpClient client) {
        this.client = client;
    }

    /** The shared configuration; made with a plain OkHttp client the first time it is asked for. */
    public static EasyConfig getInstance() {
        if (instance == null) {
            synchronized (EasyConfig.class) {
                if (instance == null) instance = new EasyConfig(new OkHttpClient());
            }
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
