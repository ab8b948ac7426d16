/*
 * Serves a fixed list of already-built fragments to a pager by position. The page count is the
 * list size, and a null list gives an empty pager.
 */
package com.lb.recordIdentify.app.audio;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the audio pickers: one list fragment per source tab.
 */
public class AudioPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public AudioPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // With this behaviour only the current page reaches RESUMED; the other pages stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
