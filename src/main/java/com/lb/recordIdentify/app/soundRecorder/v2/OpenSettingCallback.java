/*
 * Callback for the overlay-permission prompt. Opening sends the user to the system screen where
 * this app may be allowed to draw over other apps, and cancelling does nothing.
 */
package com.lb.recordIdentify.app.soundRecorder.v2;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lb.recordIdentify.dialog.SettingCallback;

/**
 * The overlay-permission prompt was answered: "open" shows the system setting for this app.
 */
public class OpenSettingCallback implements SettingCallback {

    private final SoundRecorderV2Activity activity;

    public OpenSettingCallback(SoundRecorderV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpenSetting() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        // The screen is started for a result with request code 1, so the activity gets a result
        // callback carrying that code when the user returns.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onCancel() {
    }
}
