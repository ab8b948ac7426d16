package com.lb.recordIdentify.permission.config;

import android.Manifest;

/**
 * Permission groups the older screens ask for.
 */
public class PermissionConfig {
    /** Microphone, for recording and live recognition. */
    public static final String[] RECORD_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    /** Storage, for the audio library and exports. */
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** What the launcher asks for at start: storage and microphone. */
    public static final String[] LAUNCH_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};

    /** What the main screen needs before it makes its folders: storage. */
    public static final String[] REQUIRED_PERMISSIONS = STORAGE_PERMISSIONS;
}
