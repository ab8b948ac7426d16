package com.lb.recordIdentify.config;

import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.bean.ShortcutData;
import com.lb.recordIdentify.common.AppDataCommon;

import java.util.List;

/**
 * Launch-time settings of the older launcher: the page its WebView warms up, and the home-screen
 * shortcuts it registers.
 */
public class AppConfig {
    /** The VIP page, the first web page most users open. */
    public static String getPreloadUrl() {
        return ApiUrl.OPEN_VIP_URL;
    }

    public static List<ShortcutData> getShortcutList() {
        return AppDataCommon.getShortcutList();
    }
}
