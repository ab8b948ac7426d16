/*
 * Lists the audio-file source tabs, each pairing a numeric index with a string resource for its
 * label and a drawable for its icon. getInstance turns a stored index back into a constant, so the
 * index values and its switch must stay in step.
 */
package com.caldedor.tool.ui.act.audioking;

import com.lb.tool.R;

public enum AudioKindFileTab {

    LOCAL(0, R.string.audio_file_local, R.drawable.icon_file_local),
    WEIXIN(1, R.string.audio_file_wx, R.drawable.icon_file_wx),
    QQ(2, R.string.audio_file_qq, R.drawable.icon_file_qq),
    SYSLY(3, R.string.audio_file_sys_ly, R.drawable.icon_file_sys_ly),
    OTHER(4, R.string.audio_file_other, R.drawable.icon_file_other),
    DINGDING(5, R.string.audio_file_dingding, R.drawable.icon_file_dd),
    QIYEWX(6, R.string.audio_file_qiye_wx, R.drawable.icon_file_qywx),
    BAIDU(7, R.string.audio_file_baidu_wangpan, R.drawable.icon_file_bdwp),
    TENCENT(8, R.string.audio_file_tencent_clound, R.drawable.icon_file_txwy),
    XIMALAYA(9, R.string.audio_file_ximalaya, R.drawable.icon_file_xmly);

    /**
     * Index read back by getInstance; the values run 0 to 9 in declaration order, so they equal
     * ordinal() as the constants stand.
     */
    private final int idx;
    private final int resName;
    private final int resIcon;

    AudioKindFileTab(int idx, int resName, int resIcon) {
        this.idx = idx;
        this.resName = resName;
        this.resIcon = resIcon;
    }

    public int getIdx() {
        return idx;
    }

    /**
     * Maps 0 to 9 onto the constant with that index; any other value, such as -1 or 10, falls back
     * to OTHER instead of failing. A new constant needs its own case here, or it will resolve to
     * OTHER.
     */
    public static AudioKindFileTab getInstance(int idx) {
        switch (idx) {
            case 0:
                return LOCAL;
            case 1:
                return WEIXIN;
            case 2:
                return QQ;
            case 3:
                return SYSLY;
            case 4:
                return OTHER;
            case 5:
                return DINGDING;
            case 6:
                return QIYEWX;
            case 7:
                return BAIDU;
            case 8:
                return TENCENT;
            case 9:
                return XIMALAYA;
            default:
                return OTHER;
        }
    }

    public int getResName() {
        return resName;
    }

    public int getResIcon() {
        return resIcon;
    }
}
