package com.lb.recordIdentify.app.main;

import android.widget.TabHost;

import com.lb.recordIdentify.umeng.UmengHelper;

/** Tab switches of the main screen: each is reported as a main-screen click with the tab's name. */
public class MainTabChangeListener implements TabHost.OnTabChangeListener {
    private final MainActivity activity;

    public MainTabChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        UmengHelper.getInstance().registMainClickEvent(tabId);
    }
}
