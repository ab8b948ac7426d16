// Stand-in for JiGuang JVerification (cn.jiguang.verifysdk): answer of loginAuth; content is the
// login token on success (code 6000), a message otherwise.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
