package com.lb.recordIdentify.app.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Endless banner pages of the home screen: the page count is effectively unbounded and page n
 * shows image n modulo the number of images, so the pager can keep scrolling one way.
 */
public class ImageAdapter extends PagerAdapter {
    private final ArrayList<ImageView> viewlist;

    public ImageAdapter(ArrayList<ImageView> viewlist) {
        this.viewlist = viewlist;
    }

    public List<ImageView> getViewlist() {
        return viewlist;
    }

    @Override
    public int getCount() {
        return viewlist.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = viewlist.get(position % viewlist.size());
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // With few images the same view comes back for another position; it is moved, not
        // removed, in instantiateItem.
    }
}
