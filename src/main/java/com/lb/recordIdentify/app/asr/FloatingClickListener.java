package com.lb.recordIdentify.app.asr;

import android.content.Intent;
import android.view.View;

/**
 * A tap on the floating bubble brings the recognition screen back and removes the bubble.
 */
public class FloatingClickListener implements View.OnClickListener {
    private final FloatingImageDisplayService service;

    public FloatingClickListener(FloatingImageDisplayService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(service, ASRActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        service.startActivity(intent);
        service.stopSelf();
    }
}
