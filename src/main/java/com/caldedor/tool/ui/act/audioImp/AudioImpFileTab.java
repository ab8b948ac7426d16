/*
 * Lists the source categories shown as import tabs, each carrying an index, a string resource for
 * its label and a drawable resource for its icon. Indexes run 0 to 8 in declaration order, so idx
 * equals ordinal(). AudioImpActivity builds one page per constant from getIdx and turns a page's
 * file type back into a constant with getInstance.
 */
package com.caldedor.tool.ui.act.audioImp;

import com.lb.tool.R;

public enum AudioImpFileTab {
    /**
     * 微信
     */
    WEIXIN(0, R.string.audio_file_wx, R.drawable.icon_file_wx),
    /**
     * QQ
     */
    QQ(1, R.string.audio_file_qq, R.drawable.icon_file_qq),
    /**
     * 系统录音
     */
    SYSLY(2, R.string.audio_file_sys_ly, R.drawable.icon_file_sys_ly),
    /**
     * 其他
     */
    OTHER(3, R.string.audio_file_other, R.drawable.icon_file_other),
    /**
     * 钉钉
     */
    DINGDING(4, R.string.audio_file_dingding, R.drawable.icon_file_dd),
    /**
     * 企业微信
     */
    QIYEWX(5, R.string.audio_file_qiye_wx, R.drawable.icon_file_qywx),
    /**
     * 百度网盘
     */
    BAIDU(6, R.string.audio_file_baidu_wangpan, R.drawable.icon_file_bdwp),
    /**
     * 腾讯微云
     */
    TENCENT(7, R.string.audio_file_tencent_clound, R.drawable.icon_file_txwy),
    /**
     * 喜马拉雅
     */
    XIMALAYA(8, R.string.audio_file_ximalaya, R.drawable.icon_file_xmly);

    /**
     * Passed to the AudioImpFragment constructor by AudioImpActivity when the pages are built.
     */
    private final int idx;
    private final int resName;
    private final int resIcon;


    AudioImpFileTab(int idx, int resName, int resIcon) {
        this.idx = idx;
        this.resName = resName;
        this.resIcon = resIcon;
    }

    public int getIdx() {
        return idx;
    }

    /**
     * Maps a file type back to its constant through explicit cases; 3 and any value outside 0 to
     * 8, such as -1 or 9, fall through to OTHER, so the result is never null.
     */
    public static AudioImpFileTab getInstance(int fileType) {
        AudioImpFileTab v;
        switch (fileType) {
            case 0:
                v = WEIXIN;
                break;
            case 1:
                v = QQ;
                break;
            case 2:
                v = SYSLY;
                break;
            case 4:
                v = DINGDING;
                break;
            case 5:
                v = QIYEWX;
                break;
            case 6:
                v = BAIDU;
                break;
            case 7:
                v = TENCENT;
                break;
            case 8:
                v = XIMALAYA;
                break;
            case 3:
            default:
                v = OTHER;
        }
        return v;
    }

    public int getResName() {
        return resName;
    }

    public int getResIcon() {
        return resIcon;
    }
}
