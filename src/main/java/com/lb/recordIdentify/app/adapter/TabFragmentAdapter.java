package com.lb.recordIdentify.app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lb.recordIdentify.app.audio.AudioPagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed screen: one fragment per tab.
 */
public class TabFragmentAdapter extends AudioPagerAdapter {

    public TabFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
