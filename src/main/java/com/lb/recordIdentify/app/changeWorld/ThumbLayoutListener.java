/*
 * One-shot layout listener. On the first global layout where the binding exists, it unregisters
 * itself and stores tvFakeThumb's left margin in the activity's thumbInitialMargin as the label's
 * position at progress 0.
 */
package com.lb.recordIdentify.app.changeWorld;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * After the first layout: remembers where the time label sits at progress 0 and stops listening.
 */
public class ThumbLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ChangeWorldActivity activity;

    public ThumbLayoutListener(ChangeWorldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // With no binding yet it stays registered and tries again on the next layout.
        if (activity.activityBinding == null) {
            return;
        }
        // Removed before the margin is read, so it runs once even when the params are not
        // RelativeLayout params.
        activity.activityBinding.tvFakeThumb.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // With other layout params thumbInitialMargin keeps its previous value.
        if (activity.activityBinding.tvFakeThumb.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            activity.thumbInitialMargin =
                    ((RelativeLayout.LayoutParams) activity.activityBinding.tvFakeThumb.getLayoutParams()).leftMargin;
        }
    }
}
