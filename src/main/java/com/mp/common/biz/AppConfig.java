/*
 * Holds the shared constants: payment type codes, key names for key-value storage, identifiers and
 * page URLs. getPrivacyUrl() is the one piece of runtime logic. It picks the privacy-policy page
 * from the build channel and the app's display name.
 */
package com.mp.common.biz;

import com.mp.common.utils.AppUtils;

public final class AppConfig {
    /**
     * Integer codes for the two payment types. The two values must stay distinct so the codes can
     * be told apart.
     */
    public static final int WX_PAY = 1;
    public static final int ALI_PAY = 2;
    public static final String WX_ID = "YOUR_WX_APP_ID";
    public static final String XYH5 = "xy.app.example/ly/blue/";
    public static final String PRODUCT_ID = "0001";
    /**
     * Key names for key-value storage. UserBiz reads and writes USER_TOKEN and USER_INFO through
     * KVUtils, so renaming these strings leaves already stored data under the old keys.
     */
    public static final String SPF_PRIVACY = "SPF_PRIVACY";
    public static final String USER_TOKEN = "USER_TOKEN";
    public static final String USER_INFO = "USER_INFO";
    public static final String USER_ANDROID_ID = "USER_ANDROID_ID";
    public static final String USER_MARK_ID = "USER_MARK_ID";
    public static final String USER_OAID_ID = "USER_OAID_ID";
    public static final String USER_IMEI_ID = "USER_IMEI_ID";
    public static final String BUY_VIP = "BUY_VIP";
    public static final String RENEW_VIP = "RENEW_VIP";
    public static final String UPLOAD_KEY = "UPLOAD_KEY";
    public static final String AD_BAN_KEY_IS_FIRST_LANUCH = "ad_firstLaunch";

    public static final String SERVICE_AGREEMENT = "https://h5.app.example/terms_lyjs.html";
    private static final String PRIVACY_GREEMENT = "https://h5.app.example/privacy_lyjs.html";
    private static final String PRIVACY_GREEMENT_JS = "https://h5.app.example/privacy_lyjs_js.html";
    public static String getPrivacyUrl(){
        // The channel test runs first, so a build on channel "4440" gets this page even if its app
        // name also matches the next test. Anything else falls back to PRIVACY_GREEMENT.
        if (AppUtils.getChannel().equals("4440")) {
            return "https://blue.app.example/privacy_lyjs_new.html";
        }
        else if (com.blankj.utilcode.util.AppUtils.getAppName().equals("录音转文字极速版"))
            return PRIVACY_GREEMENT_JS;
        else
            return PRIVACY_GREEMENT;
    }

    public static final String HELPER_CENTRE = "https://h5.app.example/help.html";
    /**
     * The static initializer builds this once, so the appended name is whatever
     * AppUtils.getAppName() returns at that moment.
     */
    public static final String URL_PRICE_TXT = "https://h5.app.example/duanju_vip_pr1.html?name="+ AppUtils.getAppName();
    public static final String URL_VIP_TXT = "https://h5.app.example/duanju_vip_pr2.html";

    public static final String ACCOUNT_GREEMENT="https://h5.app.example/ly_app_account_greement.html";
}
