/*
 * Groups string constants as interface fields, which are implicitly public, static and final.
 * Callers read them as KeyConstant.NAME or by implementing the interface.
 */
package com.lb.recordIdentify;

public interface KeyConstant {

    String UNLOGIN_LAUNCH_TIME = "unLoginLaunchTime";

    String USER_JSON = "userJson";

    String TOKEN = "token";

    String SOURCE = "source";

    String ORDER_VIEW_STATUS = "order_view_status";

    String USE_VIEW_STATUS = "use_view_status";

    String REFUND_VIEW_STATUS = "refund_view_status";

    /**
     * Name and value are spelled differently here; anything matching by string must use the value
     * "problem_view_status".
     */
    String PROBLE_VIEW_STATUS = "problem_view_status";

    String KEFU_VIEW_STATUS = "kefu_view_status";

    String CUSTOM_VIEW_STATUS = "custom_view_status";

    String ATTENTION_VIEW_STATUS = "attention_view_status";

    String WECHAT_VIEW_STATUS = "wechat_view_status";

    String QQ_VIEW_STATUS = "qq_view_status";

    String UM_DEVICE_TOKEN = "umDeviceToken";

    String CARE_ID="careId";

    String KEFU_NUMBER="kefu_number";

    String APPLY_TYPE="APPlyRefoundActivity";

    String MY_IP="ip";

    String LOCATION_REMIND="locationReminder";

    String FIRST_LAUNCH="firstLaunch";

    String USER_INFOR="userInfor";

    String USER_ORDER="userOrder";

    String USER_FRIEND="userFriend";

    String REMIND_RADIUS="remindRadius";

    String ITEM_POI_SEARCH="ItemPoiSearch";

    String IS_SHOW_PRIVACY_DIALOG="showedPrivacyDialog";

    String PAY_SUCCESS_VIEW_OPEN="paySuccessViewOpen";

    String STATIC_H5_TYPE="staticH5Type";

    String FOREVER_PRICE="forever_price";


    /**
     * These keys have short, generic values such as "show" and "index". Each value in this
     * interface is distinct, so no two constants alias each other.
     */
    String HOME_DIALOG_CONFIG="show";
    String INDEX="index";
    String ADVERT_OPEN_FIRST_TIME="open_first_time";
    String ADVERT_NAME="name";
    String ADVERT_STATUS="status";
    String ADVERT_ID="id";
    String ADVERT_TYPE="type";




    /**
     * The values of the three advSwitch keys share a prefix. The two first-time keys below add a
     * prefix to ADVERT_OPEN_FIRST_TIME's value, which keeps all three values distinct.
     */
    String ADVSWITCH ="advSwitch";
    String ADVSWITCH_BANNER = "advSwitch_banner";
    String ADVSWITCH_SCREENON = "advSwitch_screenOn";
    String OPEN_FIRST_TIME_BANNER = "banner_open_first_time";
    String OPEN_FIRST_TIME_SCREEN_ON = "screen_on_open_first_time";
}
