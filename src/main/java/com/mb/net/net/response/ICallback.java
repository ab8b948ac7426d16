package com.mb.net.net.response;

import com.mb.net.net.exception.ApiException;

/**
 * Result of a request, delivered on the main thread.
 */
public interface ICallback<T> {
    void onSuccess(T data);

    void onFailure(ApiException e);
}
