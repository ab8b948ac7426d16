package com.lb.recordIdentify.dialog;

/** Answer of {@link OpenSettingDialog1}: open the system settings, or not. */
public interface SettingCallback {
    void onOpenSetting();

    void onCancel();
}
