package com.mb.deviceid;

/**
 * Settings of the device-id module. Logger asks it whether to print and under which tag.
 */
public class DeviceID {

    private static final DeviceID INSTANCE = new DeviceID();

    private volatile boolean logEnabled = false;

    private volatile String logTag = "DEVICEIDLOG:::";

    private DeviceID() {
    }

    public static DeviceID get() {
        return INSTANCE;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public DeviceID setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public String getLogTag() {
        return logTag;
    }

    public DeviceID setLogTag(String logTag) {
        this.logTag = logTag;
        return this;
    }
}
