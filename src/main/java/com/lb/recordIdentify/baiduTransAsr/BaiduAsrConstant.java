/*
 * Language codes "en" and "zh", used as recognition language IDs.
 */
package com.lb.recordIdentify.baiduTransAsr;

public class BaiduAsrConstant {
    public static final String ASR_ENGLISH_ID = "en";
    public static final String ASR_PTH_ID = "zh";
}
