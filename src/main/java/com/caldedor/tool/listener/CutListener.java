package com.caldedor.tool.listener;

/**
 * 剪辑对应的回调
 */
public interface CutListener {
    // 剪辑时返回文件给录音
    void toCutFile();
}
