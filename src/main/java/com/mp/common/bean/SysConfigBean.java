package com.mp.common.bean;

/**
 * App-wide settings from the server: the newest app version and its release notes.
 */
public class SysConfigBean {
    @com.google.gson.annotations.SerializedName(value = "version_code", alternate = "versionCode")
    private int versionCode;
    private String description;

    public String getDescription() {
        return description;
    }

    /**
     * True when the server names a version newer than the installed one.
     */
    public boolean isNewVersion() {
        return versionCode > com.mp.common.utils.AppUtils.getVersionCode();
    }

}
