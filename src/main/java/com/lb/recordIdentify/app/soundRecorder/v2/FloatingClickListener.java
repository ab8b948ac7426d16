/*
 * Click handler for the floating window owned by FloatingSoundService; a tap relaunches the
 * recorder activity from the service context.
 */
package com.lb.recordIdentify.app.soundRecorder.v2;

import android.content.Intent;
import android.view.View;

/**
 * The floating window was tapped: the recorder comes back to the front.
 */
public class FloatingClickListener implements View.OnClickListener {

    private final FloatingSoundService service;

    public FloatingClickListener(FloatingSoundService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(service, SoundRecorderV2Activity.class);
        // NEW_TASK is required to start an activity from a service context, and REORDER_TO_FRONT
        // brings an existing recorder forward instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        service.startActivity(intent);
    }
}
