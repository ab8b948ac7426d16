/*
 * Each constant is an audio-source tab that pairs a fixed index with a string resource id for its
 * label and a drawable resource id for its icon; getInstance turns a stored index back into its
 * constant.
 */
package com.lb.recordIdentify.app.audio;

import com.lb.recordIdentify.R;

public enum AudioFileTabQ {
    LOCAL(0, R.string.audio_tab_local, R.drawable.icon_sys_file), // 本机音频
    SYSLY(1, R.string.import_sys_recorder, R.drawable.icon_sys_file), // 系统录音
    OTHER(2, R.string.import_other, R.drawable.icon_other), // 其它音频
    DINGDING(3, R.string.import_dingingding, R.drawable.icon_dindingding), // 钉钉
    QIYEWX(4, R.string.import_weixin_qiye, R.drawable.icon_qiyeweixin), // 企业微信
    BAIDU(5, R.string.import_BaiduCloud, R.drawable.icon_baidu), // 百度网盘
    TENCENT(6, R.string.import_TencentCloud, R.drawable.icon_tengxun); // 腾讯会议
    /**
     * Indices run from 0 to 6 in declaration order and match the cases in getInstance.
     */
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

    /**
     * Any index outside 0 to 6, such as -1 or 7, falls back to OTHER instead of null, so callers
     * always get a usable tab.
     */
    public static AudioFileTabQ getInstance(int idx) {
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
