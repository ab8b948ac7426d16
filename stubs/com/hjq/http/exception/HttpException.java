// Stand-in for EasyHttp (com.hjq.http): a failed request.
package com.hjq.http.exception;

public class HttpException extends Exception {
    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
