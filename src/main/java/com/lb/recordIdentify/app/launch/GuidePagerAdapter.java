/*
 * Serves the guide's prepared page views to the pager: the count is the list size, and each page
 * key is the view itself, attached to the container on instantiate and detached on destroy.
 */
package com.lb.recordIdentify.app.launch;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/** Pages of the guide: one prepared view per page. */
public class GuidePagerAdapter extends PagerAdapter {
    private final GuidanceActivity activity;
    private final ArrayList<View> pages;

    public GuidePagerAdapter(GuidanceActivity activity, ArrayList<View> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position);
        // A view can have only one parent, so a page still attached to another container is
        // detached first; adding it otherwise would throw IllegalStateException.
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
