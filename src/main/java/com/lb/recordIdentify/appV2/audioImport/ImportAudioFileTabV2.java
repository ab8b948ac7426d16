/*
 * Lists the audio import source tabs that are chosen when the SDK level is 29 or below. Each
 * constant pairs a pager index with a string resource for its title and a drawable for its icon,
 * and createTabView reads both to build the tab.
 */
package com.lb.recordIdentify.appV2.audioImport;

import com.lb.recordIdentify.R;

/**
 * @ClassName: ImportAudioFileTabV2
 */
public enum ImportAudioFileTabV2 {
    WEIXIN(0, R.string.import_weixin, R.drawable.icon_weixin),  //微信
    QQ(1, R.string.import_qq, R.drawable.icon_qq),  //QQ
    SYSLY(2, R.string.import_sys_recorder, R.drawable.icon_sys_file),  //系统录音
    OTHER(3, R.string.import_other, R.drawable.icon_other),
    DINGDING(4, R.string.import_dingingding, R.drawable.icon_dindingding),
    QIYEWX(5, R.string.import_weixin_qiye, R.drawable.icon_qiyeweixin),

    BAIDU(6, R.string.import_BaiduCloud, R.drawable.icon_baidu),
    TENCENT(7, R.string.import_TencentCloud, R.drawable.icon_tengxun),
    XIMALAYA(8, R.string.import_ximalaya, R.drawable.icon_ximala);
    public final int idx;
    public final int resName;
    public final int resIcon;

    ImportAudioFileTabV2(int idx, int resName, int resIcon) {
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
     * Maps a pager position to its tab. Position 3 has no case of its own and falls to default,
     * which returns OTHER, whose idx is also 3. Any position outside 0 to 8, negatives included,
     * also returns OTHER.
     */
    public static ImportAudioFileTabV2 getInstance(int position) {
        switch (position) {
            case 0:
                return WEIXIN;
            case 1:
                return QQ;
            case 2:
                return SYSLY;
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
            default:
                return OTHER;
        }
    }
}
