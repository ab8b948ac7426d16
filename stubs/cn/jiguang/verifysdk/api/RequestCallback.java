// Stand-in for JiGuang JVerification (cn.jiguang.verifysdk): answer of init.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
