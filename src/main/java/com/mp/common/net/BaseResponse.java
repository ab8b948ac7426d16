package com.mp.common.net;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every backend answer: {"code":200,"msg":"...","data":...}. Any code other than
 * {@link #SUCCESS} is an error whose msg is shown to the user.
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 200;

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private T data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
