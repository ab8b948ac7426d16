/*
 * Nine import-source tabs, each holding a fixed index, a label string resource id and an icon
 * drawable resource id; getInstance resolves an index back to its constant.
 */
package com.lb.recordIdentify.app.audio;

import com.lb.recordIdentify.R;

public enum ImportAudioFileTab {
    WEIXIN(0, R.string.import_weixin, R.drawable.icon_weixin), // 微信
    QQ(1, R.string.import_qq, R.drawable.icon_qq), // qq
    SYSLY(2, R.string.import_sys_recorder, R.drawable.icon_sys_file), // 系统录音
    OTHER(3, R.string.import_other, R.drawable.icon_other), // 其它音频
    DINGDING(4, R.string.import_dingingding, R.drawable.icon_dindingding), // 钉钉
    QIYEWX(5, R.string.import_weixin_qiye, R.drawable.icon_qiyeweixin), // 企业微信
    BAIDU(6, R.string.import_BaiduCloud, R.drawable.icon_baidu), // 百度网盘
    TENCENT(7, R.string.import_TencentCloud, R.drawable.icon_tengxun), // 腾讯会议
    XIMALAYA(8, R.string.import_ximalaya, R.drawable.icon_ximala); // 喜马拉雅
    /**
     * Indices 0 to 8 follow declaration order, but SYSLY is 2 and OTHER is 3 here, unlike in
     * AudioFileTabQ, so an index only means something together with the enum that produced it.
     */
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
     * Unknown indices, for example 9 or a negative number, return OTHER rather than null.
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
