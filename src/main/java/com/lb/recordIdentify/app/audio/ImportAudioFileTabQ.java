package com.lb.recordIdentify.app.audio;

import com.lb.recordIdentify.R;

/**
 * Tabs of the import screen from Android 11 on, where the folders of WeChat and QQ can no longer be
 * read: the sources that stay reachable. idx is the page position; getInstance maps it back.
 */
public enum ImportAudioFileTabQ {
    SYSLY(0, R.string.import_sys_recorder, R.drawable.icon_sys_file), // 系统录音
    OTHER(1, R.string.import_other, R.drawable.icon_other), // 其它音频
    DINGDING(2, R.string.import_dingingding, R.drawable.icon_dindingding), // 钉钉
    QIYEWX(3, R.string.import_weixin_qiye, R.drawable.icon_qiyeweixin), // 企业微信
    BAIDU(4, R.string.import_BaiduCloud, R.drawable.icon_baidu), // 百度网盘
    TENCENT(5, R.string.import_TencentCloud, R.drawable.icon_tengxun), // 腾讯会议
    XIMALAYA(6, R.string.import_ximalaya, R.drawable.icon_ximala); // 喜马拉雅
    public final int idx;
    public final int resName;
    public final int resIcon;

    ImportAudioFileTabQ(int idx, int resName, int resIcon) {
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

    /** Unknown values fall back to OTHER. */
    public static ImportAudioFileTabQ getInstance(int idx) {
        for (ImportAudioFileTabQ tab : values()) {
            if (tab.idx == idx) {
                return tab;
            }
        }
        return OTHER;
    }
}
