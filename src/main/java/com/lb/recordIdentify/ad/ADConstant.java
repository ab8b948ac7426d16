package com.lb.recordIdentify.ad;

/**
 * 广告 常量
 * <p>
 *
 * @deprecated 不用 这个广告了
 */
@Deprecated
public class ADConstant {

    public static final String ADP = "test_a_feed_2";
    public static final String AD_TOKEN = "YOUR_AD_TOKEN";

    //广告渠的道号
    public static final String AD_CHANNEL = "test_ad";
    //预缓存广告的渠道号
    public static final String PRE_DOWNLOAD_CHANNEL = "428993";
    public static final String AD_PARTNER = "test";

}
