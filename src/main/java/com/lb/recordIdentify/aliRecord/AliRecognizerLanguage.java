/*
 * Lists the recognition models on offer. Each one pairs a scene category, a language or dialect, a
 * label for the UI and the appkey sent to the recognizer. The manager starts with the PUTONGHUA
 * key, and callers pick another by passing getKey() to setLanguageAppkey.
 */
package com.lb.recordIdentify.aliRecord;

/**
 * 阿里识别支持的模型
 */
public enum AliRecognizerLanguage {
    /**
     * 通用场景，普通话
     */
    PUTONGHUA("通用场景", "普通话", "通用/普通", "YOUR_PUTONGHUA_APPKEY"),
    /**
     * 通用场景，英语
     */
    ENGLISH("通用场景", "英语", "通用/英语", "YOUR_ENGLISH_APPKEY"),
    /**
     * 通用场景，粤语
     */
    YUEYU("通用场景", "粤语", "通用/粤语", "YOUR_YUEYU_APPKEY"),
    /**
     * 通用场景，四川
     */
    SICHAUNHUA("通用场景", "四川话", "通用/四川", "YOUR_SICHUANHUA_APPKEY"),
    /**
     * 通用场景，东北话
     */
    DONGBEI("通用场景", "东北话", "通用-东北话", "YOUR_DONGBEI_APPKEY"),
    /**
     * 通用场景，陕西话
     */
    SHANXIH("通用场景", "陕西话", "通用-陕西话", "YOUR_SHANXIH_APPKEY"),
    /**
     * 通用场景，山西话
     */
    SHANXI("通用场景", "山西话", "通用-山西话", "YOUR_SHANXI_APPKEY"),
    /**
     * 通用场景，湖北话
     */
    HUBEI("通用场景", "湖北话", "通用-湖北话", "YOUR_HUBEI_APPKEY"),
    /**
     * 通用场景，贵州话
     */
    GUIZHOU("通用场景", "贵州话", "通用-贵州话", "YOUR_GUIZHOU_APPKEY"),
    /**
     * 通用场景，甘肃话
     */
    GANSU("通用场景", "甘肃话", "通用-甘肃话", "YOUR_GANSU_APPKEY"),
    /**
     * 通用场景，天津话
     */
    TIANJING("通用场景", "天津话", "通用-天津话", "YOUR_TIANJIN_APPKEY"),
    /**
     * 通用场景，山东话
     */
    SHANDONG("通用场景", "山东话", "通用-山东话", "YOUR_SHANDONG_APPKEY"),
    /**
     * 通用场景，苏州话
     */
    SUZHOU("通用场景", "苏州话", "通用-苏州话", "YOUR_SUZHOU_APPKEY"),
    /**
     * 通用场景，浙江话
     */
    ZHEJIANG("通用场景", "浙江话", "通用-浙江话", "YOUR_ZHEJIANG_APPKEY"),
    /**
     * 通用场景，上海话
     */
    SHANGHAI("通用场景", "上海话", "通用-上海话", "YOUR_SHANGHAI_APPKEY"),
    /**
     * 教育在线，普通话
     */
    EDUCATION_PUTONGHUA("教育在线", "普通话", "教育/普通", "YOUR_EDUCATION_PUTONGHUA_APPKEY"),
    /**
     * 教育在线，英语
     */
    EDUCATION_ENGLISH("教育在线", "英语", "教育/英语", "YOUR_EDUCATION_ENGLISH_APPKEY"),
    /**
     * 医疗/质检，普通话
     */
    MEDICAL("医疗/质检", "普通话", "医疗/普通", "YOUR_MEDICAL_APPKEY"),
    /**
     * 会议演讲，普通话
     */
    MEETING("会议演讲", "普通话", "会议/普通", "YOUR_MEETING_APPKEY"),
    /**
     * 新闻媒体，普通话
     */
    NEWSMEDIAL("新闻媒体", "普通话", "媒体/普通", "YOUR_NEWSMEDIA_APPKEY"),
    /**
     * 娱乐视频，普通话
     */
    ASUMEMENT("娱乐视频", "普通话", "娱乐/普通", "YOUR_AMUSEMENT_APPKEY");
    /**
     * These fields are public and mutable, so any code can change them on the shared enum
     * constant. The change is then seen everywhere that constant is used for the rest of the
     * process.
     */
    public String language, key, kind, UIShowName;

    /**
     * The arguments come in the order kind, language, UI label, key, which differs from the field
     * declaration order. Every constant above follows this order; for example, PUTONGHUA has kind
     * 通用场景 and language 普通话.
     */
    AliRecognizerLanguage(String kind, String language, String UIShowName, String key) {
        this.language = language;
        this.key = key;
        this.kind = kind;
        this.UIShowName = UIShowName;
    }

    public String getKey() {
        return key;
    }

    public String getKind() {
        return kind;
    }

    public String getLanguage() {
        return language;
    }

    public String getUIShowName() {
        return UIShowName;
    }

    /**
     * Changing the key here changes what getKey returns for every later lookup of this constant. A
     * languageAppkey a manager already holds keeps its old value.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setUIShowName(String UIShowName) {
        this.UIShowName = UIShowName;
    }
}
