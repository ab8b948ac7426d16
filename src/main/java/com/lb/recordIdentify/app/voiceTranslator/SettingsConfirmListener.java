/*
 * Handles the dialog shown when the microphone permission is refused for good: confirm opens the
 * system's detail settings for this app's package, and cancel calls exitActivity.
 */
package com.lb.recordIdentify.app.voiceTranslator;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * Permanently denied microphone: confirm opens the app's settings, cancel leaves the screen.
 */
public class SettingsConfirmListener implements DialogActionListener {
    private final VoiceTranslatorActivity activity;

    public SettingsConfirmListener(VoiceTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        // The package: URI selects this app's own settings page.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    @Override
    public void onCancel(Object value) {
        activity.exitActivity();
    }
}
