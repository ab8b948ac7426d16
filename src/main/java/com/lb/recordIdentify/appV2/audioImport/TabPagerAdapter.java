/*
 * Serves the fragments from the activity's own list to a ViewPager2, one per position, and takes
 * the page count from the same list.
 */
package com.lb.recordIdentify.appV2.audioImport;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the import screen V2: one file list per source tab, in the screen's tab order.
 */
public class TabPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public TabPagerAdapter(ImportExternalAudioActivityV2 activity, @NonNull FragmentManager fragmentManager,
                           @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        // The list is kept by reference, so the count reflects its size at each call.
        this.fragments = activity.getFragments();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one; the position must be within
        // the list.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
