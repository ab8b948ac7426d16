// Stand-in for EasyHttp (com.hjq.http): the path part of a request.
package com.hjq.http.config;

public interface IRequestApi {
    String getApi();
}
