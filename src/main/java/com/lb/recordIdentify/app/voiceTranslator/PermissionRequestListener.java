/*
 * Answers the permission request raised through the recognizer. Only when every permission is
 * granted is recognizer.start called to initialise the engine again; a refusal is logged.
 */
package com.lb.recordIdentify.app.voiceTranslator;

import com.hjq.permissions.OnPermission;

import java.util.List;

/**
 * Result of the read-aloud engine's permission request: granted prepares the engine again.
 */
public class PermissionRequestListener implements OnPermission {
    private final VoiceTranslatorActivity activity;

    public PermissionRequestListener(VoiceTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        if (all && activity.recognizer != null) {
            activity.recognizer.start();
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean never) {
        // The never flag is not checked, so a permanent refusal is also only logged.
        activity.log("read-aloud permission denied: " + denied);
    }
}
