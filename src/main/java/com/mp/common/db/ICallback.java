package com.mp.common.db;

/**
 * Result of one database request. RoomHelper delivers exactly one of the two calls, on the main
 * thread.
 */
public interface ICallback<T> {

    void onSuccess(T data);

    void onFailure(Throwable e);
}
