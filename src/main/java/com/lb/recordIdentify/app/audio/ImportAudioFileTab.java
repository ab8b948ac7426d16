package com.lb.recordIdentify.app.audio;

/**
 * Tabs for importing audio. The idx numbers do not line up with AudioFileTabQ: SYSLY is 2 here but
 * 1 there, and OTHER is 3 here but 2 there. A stored index must only be mapped back through the
 * enum it came from.
 */
public enum ImportAudioFileTab {
    WEIXIN(0, 2131689589, 2131165710), // 微信
    QQ(1, 2131689586, 2131165706), // qq
    SYSLY(2, 2131689587, 2131165708), // 系统录音
    OTHER(3, 2131689584, 2131165705), // 其它音频
    DINGDING(4, 2131689582, 2131165703), // 钉钉
    QIYEWX(5, 2131689585, 2131165707), // 企业微信
    BAIDU(6, 2131689581, 2131165702), // 百度网盘
    TENCENT(7, 2131689588, 2131165709), // 腾讯会议
    XIMALAYA(8, 2131689590, 2131165711); // 喜马拉雅
    public final int idx;
    public final int resName;
    public final int resIcon;

    ImportAudioFileTab(int idx, int resName, int resIcon) {
        this.idx = idx;
        this.resName = resName;
        this.resIcon = resIcon;
    }

    public int getIdx() {
        return idx;
    }

    public int getResIcon() {
        return resIcon;
    }

    public int getResName() {
        return resName;
    }

    /**
     * Any idx outside 0..8 falls back to OTHER rather than failing.
     */
    public static ImportAudioFileTab getInstance(int idx) {
        switch (idx) {
            case 0:
                return WEIXIN;
            case 1:
                return QQ;
            case 2:
                return SYSLY;
            case 3:
                return OTHER;
            case 4:
                return DINGDING;
            case 5:
                return QIYEWX;
            case 6:
                return BAIDU;
            case 7:
                return TENCENT;
            case 8:
                return XIMALAYA;
        }
        return OTHER;
    }
}
