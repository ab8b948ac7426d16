// Stand-in for JiGuang JVerification (cn.jiguang.verifysdk): options of loginAuth.
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    private AuthPageEventListener authPageEventListener;

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        this.authPageEventListener = listener;
    }
}
