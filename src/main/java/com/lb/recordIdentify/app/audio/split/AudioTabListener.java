/*
 * Marks each tab's custom view as selected or not while the selection changes, so the bold style
 * follows that view's selected state. Reselecting a tab changes nothing.
 */
package com.lb.recordIdentify.app.audio.split;

import com.google.android.material.tabs.TabLayout;

/**
 * Tabs of the split picker: the chosen tab's title is shown in bold.
 */
public class AudioTabListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setSelected(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setSelected(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private static void setSelected(TabLayout.Tab tab, boolean selected) {
        // Tabs without a custom view are left alone.
        if (tab.getCustomView() != null) {
            tab.getCustomView().setSelected(selected);
        }
    }
}
