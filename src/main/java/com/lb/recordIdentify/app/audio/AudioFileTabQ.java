package com.lb.recordIdentify.app.audio;

/**
 * Tabs for the audio picker. idx is the number each tab stores, and getInstance maps it back, so
 * idx values must stay unique and match the switch there. resName is passed to getString and
 * resIcon to a drawable lookup.
 */
public enum AudioFileTabQ {
    LOCAL(0, 2131689583, 2131165704), // 本机音频
    SYSLY(1, 2131689587, 2131165708), // 系统录音
    OTHER(2, 2131689584, 2131165705), // 其它音频
    DINGDING(3, 2131689582, 2131165703), // 钉钉
    QIYEWX(4, 2131689585, 2131165707), // 企业微信
    BAIDU(5, 2131689581, 2131165702), // 百度网盘
    TENCENT(6, 2131689588, 2131165709); // 腾讯会议
    public final int idx;
    public final int resName;
    public final int resIcon;

    AudioFileTabQ(int idx, int resName, int resIcon) {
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

    public static AudioFileTabQ getInstance(int idx) {
        // Any idx outside 0..6 falls back to OTHER rather than failing.
        switch (idx) {
            case 0:
                return LOCAL;
            case 1:
                return SYSLY;
            case 2:
                return OTHER;
            case 3:
                return DINGDING;
            case 4:
                return QIYEWX;
            case 5:
                return BAIDU;
            case 6:
                return TENCENT;
        }
        return OTHER;
    }
}
