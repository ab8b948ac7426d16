/*
 * Pass-through accessors for dialog item lists. Each call returns whatever AppDataCommon returns,
 * with no copying or caching here.
 */
package com.lb.recordIdentify.util;

import com.lb.recordIdentify.bean.common.CommonDataBean;
import com.lb.recordIdentify.bean.dialog.LanguageBeanV2;
import com.lb.recordIdentify.common.AppDataCommon;

import java.util.List;

/**
 * Item lists of the selection dialogs, taken from {@link AppDataCommon}.
 */
public class DialogDataFactory {
    public static List<CommonDataBean> getSpeedList() {
        return AppDataCommon.getAudioSpeedList();
    }

    /**
     * Identical to getSpeedList; both return the audio speed list.
     */
    public static List<CommonDataBean> getSpeedItems() {
        return AppDataCommon.getAudioSpeedList();
    }

    public static List<CommonDataBean> getSpeakLanguages() {
        return AppDataCommon.getSpeakList();
    }

    /**
     * Both flags go unchanged to getExportTypeList, which decides which export options appear.
     */
    public static List<CommonDataBean> getExportList(boolean hasAudio, boolean hasTranslation) {
        return AppDataCommon.getExportTypeList(hasAudio, hasTranslation);
    }

    /**
     * type is forwarded as is to getTranferLanguagesList.
     */
    public static List<CommonDataBean> getLanguageList(int type) {
        return AppDataCommon.getTranferLanguagesList(type);
    }

    public static List<LanguageBeanV2> getLanguagesV2() {
        return AppDataCommon.getLanguageList();
    }

    /** Index letters of the language list. */
    public static List<String> getIndexLetters() {
        return AppDataCommon.getZMData();
    }
}
