package com.lb.recordIdentify.app.audio;

import com.lb.recordIdentify.R;

/**
 * Tabs of the audio pickers up to Android 10, where the folders of other apps (WeChat, QQ) can
 * still be read. From Android 11 on the screens use {@link AudioFileTabQ}. idx is what a page
 * stores; getInstance maps it back.
 */
public enum AudioFileTab {
    LOCAL(0, R.string.audio_tab_local, R.drawable.icon_sys_file), // 本机音频 (the app's own files)
    WEIXIN(1, R.string.import_weixin, R.drawable.icon_weixin), // 微信
    QQ(2, R.string.import_qq, R.drawable.icon_qq), // QQ
    OTHER(3, R.string.import_other, R.drawable.icon_other), // 其它音频 (all audio of the phone)
    XIAOMI(4, R.string.audio_tab_xiaomi, R.drawable.icon_sys_file); // 小米录音机 (MIUI recorder folder)
    public final int idx;
    public final int resName;
    public final int resIcon;

    AudioFileTab(int idx, int resName, int resIcon) {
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
    public static AudioFileTab getInstance(int idx) {
        for (AudioFileTab tab : values()) {
            if (tab.idx == idx) {
                return tab;
            }
        }
        return OTHER;
    }
}
