/*
 * Static holder for app-wide settings: image paths kept in memory for the session, and first-open
 * markers stored through PreferenceUtil. The path fields start as null and keep only what their
 * setters last received, so they are lost when the process ends. Each first-open getter reads its
 * own preference key and returns true until the matching setter stores false.
 */
package com.lb.recordIdentify.api;

import com.lb.recordIdentify.util.PreferenceUtil;
import com.lb.recordIdentify.util.AppContextUtils;

public class AppConfig{
    public static boolean CAN_SMS_ONE_KEY_LOGIN = true;


    /**
     * Preference or config key names for banner, floating-image and page image entries.
     */
    public static final String KEY_BANNERS = "firstBanners";
    public static final String KEY_THIRD_BANNERS = "thirdBanners";
    public static final String KEY_FUBIAO = "firstFB";
    public static final String KEY_IMAGE_PAGE_FRAGMENT = "FirstPage";
    public static final String KEY_IMAGE_PAGE_VIP = "VIPPage";
    public static final String KEY_IMAGE_PAGE_ME = "ThirdPage";
    public static final String KEY_IMAGE_PAGE_ME_PROMOTION = "ThirdPagePromotion";

    public static final String KEY_VIP = "vipImagePath";



    public static final String KEY_OPEN_FIRST = "FirstOpen";
    public static final String KEY_OPEN_FIRST_ASRStart = "FirstOpenASRStart";
    public static final String KEY_OPEN_FIRST_BANNER = "FirstOpenBanner";
    public static final String KEY_OPEN_FIRST_SV2Start = "FirstOpenSV2Start";



    /**
     * Null until setBannersPath runs; held only in memory.
     */
    public static String mBannerPathJson;
    public static String mThirdBannerPath;
    public static String mThirdPromotionPath;
    public static String BuoyPath;
    public static String VIPImagePath;


    public static String getBuoyPath() {
        return BuoyPath;
    }

    public static void setBuoyPath(String buoyPath) {
        BuoyPath = buoyPath;
    }

    public static String getBannersPath() {
        return mBannerPathJson;
    }


    public static void setBannersPath(String path) {
        mBannerPathJson = path;

    }
    public static String getThirdBannersPath() {
        return mThirdBannerPath;
    }
    public static String getThirdPromotionPath() {
        return mThirdPromotionPath;
    }
    public static String getVIPImagePath() {
        return VIPImagePath;
    }
    public static void setThirdBannersPath(String path) {
        mThirdBannerPath = path;

    }
    public static void setThirdPromotionPath(String path) {
        mThirdPromotionPath = path;

    }

    public static void setVIPImagePath(String path) {
        VIPImagePath = path;

    }
    /**
     * Returns true on a fresh install because the default is true. The cast expects a Boolean
     * under this key, so a value of another type stored there would throw ClassCastException.
     */
    public static boolean getOpenFirstAD(){
        return (boolean) PreferenceUtil.get(AppContextUtils.getContext(), KEY_OPEN_FIRST, true);
    }

    public static void setOpenFirstAD(boolean open) {
        PreferenceUtil.put(AppContextUtils.getContext(), KEY_OPEN_FIRST, open);
    }
    /**
     * Same pattern as getOpenFirstAD with its own key, so each first-open marker is tracked
     * independently of the others.
     */
    public static boolean getOpenFirstASRStart(){
        return (boolean) PreferenceUtil.get(AppContextUtils.getContext(), KEY_OPEN_FIRST_ASRStart, true);
    }

    public static void setOpenFirstASRStart(boolean open) {
        PreferenceUtil.put(AppContextUtils.getContext(), KEY_OPEN_FIRST_ASRStart, open);
    }
    public static boolean getOpenFirstBannerAD(){
        return (boolean) PreferenceUtil.get(AppContextUtils.getContext(), KEY_OPEN_FIRST_BANNER, true);
    }

    public static void setOpenFirstBannerAD(boolean open) {
        PreferenceUtil.put(AppContextUtils.getContext(), KEY_OPEN_FIRST_BANNER, open);
    }
    public static boolean getOpenFirstSV2Start(){
        return (boolean) PreferenceUtil.get(AppContextUtils.getContext(), KEY_OPEN_FIRST_SV2Start, true);
    }

    public static void setOpenFirstSV2Start(boolean open) {
        PreferenceUtil.put(AppContextUtils.getContext(), KEY_OPEN_FIRST_SV2Start, open);
    }

}
