/*
 * Every legacy endpoint and web page address is a constant string: one base URL read during class
 * initialisation, then an api/legacy/ or h5/ prefix, then a fixed path.
 */
package com.lb.recordIdentify.api;

/**
 * Addresses of the backend used by the older screens (Volley). The base comes from the system
 * property {@code api.url} (the loopback backend sets it when it starts; it must be set before this
 * class is first used); endpoints live under {@code api/legacy/}, web pages under {@code h5/}.
 */
public class ApiUrl {
    /**
     * Must stay above API and H5. Static fields initialise in textual order, so those prefixes
     * would otherwise be built from null and start with "null".
     */
    public static final String BASE_URL = baseUrl();

    private static String baseUrl() {
        String url = System.getProperty("api.url", "http://127.0.0.1:8080/");
        // A base without a trailing slash gets one, so that API becomes base + "/api/legacy/" and
        // the segment is never glued onto the port.
        return url.endsWith("/") ? url : url + "/";
    }

    private static final String API = BASE_URL + "api/legacy/";
    private static final String H5 = BASE_URL + "h5/";

    /**
     * Each endpoint path is the constant's own name, case included, as in BIND_PHONE or
     * GET_BGM_LIST.
     */
    public static final String temp_login = API + "temp_login";
    public static final String me = API + "me";
    public static final String login = API + "login";
    public static final String login2 = API + "login2";
    public static final String vip_transfer = API + "vip_transfer";
    public static final String sendCode = API + "sendCode";
    public static final String BIND_PHONE = API + "BIND_PHONE";
    public static final String last_transfer = API + "last_transfer";
    public static final String app_config_list = API + "app_config_list";
    public static final String pay_button = API + "pay_button";
    public static final String pay_button_cfg = API + "pay_button_cfg";
    public static final String dia_open = API + "dia_open";
    public static final String get_version_info = API + "get_version_info";
    public static final String ad_list = API + "ad_list";
    public static final String app_ali_config_new = API + "app_ali_config_new";
    public static final String vip_level_list = API + "vip_level_list";
    public static final String plan_info = API + "plan_info";
    public static final String buy_vip_with_coupon = API + "buy_vip_with_coupon";
    public static final String findOrder = API + "findOrder";
    public static final String use_vip = API + "use_vip";
    public static final String share = API + "share";
    public static final String userInfor = API + "userInfor";
    public static final String transform_file = API + "transform_file";
    public static final String wenan_type = API + "wenan_type";
    public static final String wenan = API + "wenan";
    public static final String GET_BGM_LIST = API + "GET_BGM_LIST";
    public static final String baidu_info = API + "baidu_info";
    public static final String oppo_info = API + "oppo_info";
    public static final String vivo_info = API + "vivo_info";
    public static final String toutiao_info = API + "toutiao_info";
    public static final String send_record_text_log = API + "send_record_text_log";
    public static final String logff = API + "logff";

    /**
     * Each page is the constant's name plus ".html" under h5/.
     */
    public static final String HELPER_CENTRE = H5 + "HELPER_CENTRE.html";
    public static final String OPEN_VIP_URL = H5 + "OPEN_VIP_URL.html";
    public static final String PROBLEMFEEDBACK = H5 + "PROBLEMFEEDBACK.html";
    public static final String privacy = H5 + "privacy.html";
    public static final String privacy_lyjs = H5 + "privacy_lyjs.html";
    public static final String terms = H5 + "terms.html";
    public static final String terms_lyjs = H5 + "terms_lyjs.html";
}
