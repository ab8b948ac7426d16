/*
 * Carries a flag for whether the FAQ section is shown, and a string constant that names this
 * config.
 */
package com.service.moor.constant;

/**
 * 客服配置类
 */

public class ServiceConfig {
    private boolean isShowFAQ;//是否展示常见问题
    public static final String TAG_ServiceConfig = "ServiceConfig";

    public boolean isShowFAQ() {
        return isShowFAQ;
    }

    public void setShowFAQ(boolean showFAQ) {
        isShowFAQ = showFAQ;
    }

}
