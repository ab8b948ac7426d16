/*
 * Lists the recognition languages offered by the language dialog. Each constant carries a pid
 * passed to AsrRecordHelper.setPid, a label shown on the screen, and a model description. Its
 * setters change the shared enum constant itself, so any change is seen everywhere that constant
 * is used.
 */
package com.lb.recordIdentify.appV2.asr;

/**
 * 语种选择
 */
public enum BaiduSelectLanguage {

    PUTONGHUA(1537,"普通话","语音近场识别模型"),
    ENGLISH(1737,"英语","英语模型"),
    YUEYU(1637,"粤语","粤语模型"),
    SICHAUNHUA(1837,"四川话","四川话模型"),
    PUTONGHUAY(1936,"普通话远场","远场模型")
    ;

    public String language;
    public String languageMod;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int pid;


    BaiduSelectLanguage(int pid,String language, String languageMod) {
        this.pid = pid;
        this.language = language;
        this.languageMod = languageMod;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguageMod() {
        return languageMod;
    }

    public void setLanguageMod(String languageMod) {
        this.languageMod = languageMod;
    }
}
