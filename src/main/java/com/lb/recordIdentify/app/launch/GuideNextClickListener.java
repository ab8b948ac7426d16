/*
 * Handles the guide's next button by reading the pager's current page: it steps one page forward,
 * or, on the last page of the prepared list, opens the main screen and finishes the guide.
 */
package com.lb.recordIdentify.app.launch;

import android.view.View;

import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.databinding.ActivityGuidanceBinding;

import java.util.ArrayList;

/** "Next" on the guide: goes to the next page, and from the last page to the main screen. */
public class GuideNextClickListener implements View.OnClickListener {
    private final GuidanceActivity activity;
    private final ActivityGuidanceBinding binding;
    private final ArrayList<View> pages;

    public GuideNextClickListener(GuidanceActivity activity, ActivityGuidanceBinding binding, ArrayList<View> pages) {
        this.activity = activity;
        this.binding = binding;
        this.pages = pages;
    }

    @Override
    public void onClick(View v) {
        int current = binding.vp.getCurrentItem();
        // With 3 pages, pages 0 and 1 step forward and page 2 leaves; with an empty list, 0 < -1
        // fails and every click leaves.
        if (current < pages.size() - 1) {
            binding.vp.setCurrentItem(current + 1);
        } else {
            activity.openActivity(MainActivity.class);
            // Finishing removes the guide from the back stack, so back from the main screen does
            // not return to it.
            activity.finish();
        }
    }
}
