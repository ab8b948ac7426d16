/*
 * Acts on the owning activity for the two dialog answers: confirm starts the system app-details
 * settings page for this package, cancel calls exitActivity.
 */
package com.lb.recordIdentify.app.asr;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * Permanently denied permission: confirm opens the app's permission settings, cancel leaves.
 */
public class PermissionSettingsListener implements DialogActionListener {
    private final ASRActivity activity;

    public PermissionSettingsListener(ASRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        // The package URI, built from the activity's own package name, makes the settings page
        // open on this app's details rather than on a list of apps.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // The activity stays open, so going back from settings returns to it.
        activity.startActivity(intent);
    }

    @Override
    public void onCancel(Object value) {
        activity.exitActivity();
    }
}
