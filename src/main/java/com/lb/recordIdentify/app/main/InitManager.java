package com.lb.recordIdentify.app.main;

import com.lb.recordIdentify.storage.StorageUtil;

import java.io.File;

/**
 * One-time set-up of the main screen, done when it is first asked for: the audio and export
 * folders the older screens write to.
 */
public class InitManager {
    private static volatile InitManager instance;

    public static InitManager getInstance() {
        if (instance == null) {
            synchronized (InitManager.class) {
                if (instance == null) {
                    instance = new InitManager();
                }
            }
        }
        return instance;
    }

    private InitManager() {
        mkdirs(StorageUtil.getAudioDirPath());
        mkdirs(StorageUtil.getExportDirPath());
    }

    private static void mkdirs(String path) {
        if (path == null) {
            return;
        }
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
