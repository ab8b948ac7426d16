package com.mp.common.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mb.widget.view.viewpage.LazyFragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a fixed list of fragments; a page's fragment is added when it is first shown.
 */
public class FragmentViewPageAdapter extends LazyFragmentPagerAdapter {

    private final List<Fragment> fragments;

    public FragmentViewPageAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(ViewGroup container, int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
