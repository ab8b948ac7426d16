/*
 * Both callbacks first hide the activity's permission hint. A full grant shows the first-time hint
 * and then starts the recognition session through the translator. A partial grant, or a denial,
 * opens the permission dialog; only a denial can pass true, when it is permanent.
 */
package com.lb.recordIdentify.app.voiceTranslator;

import android.view.View;

import com.hjq.permissions.OnPermission;

import java.util.List;

/**
 * Result of the microphone request at start: granted starts the session, denied offers the
 * settings (permanent) or leaves.
 */
public class StartPermissionListener implements OnPermission {
    private final VoiceTranslatorActivity activity;

    public StartPermissionListener(VoiceTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        activity.binding.permissionHint.setVisibility(View.GONE);
        if (all) {
            activity.showFirstTimeHint();
            activity.translator.initSession();
        } else {
            // A partial grant is handled like a denial that is not permanent.
            activity.showPermissionDialog(false);
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean never) {
        activity.binding.permissionHint.setVisibility(View.GONE);
        activity.showPermissionDialog(never);
    }
}
