/*
 * Defines the main screen's four bottom tabs, pairing each tab's view id with the fragment it
 * shows. Each getInstance runs once, when the enum is first initialized, so getFragment returns
 * that same object every time.
 */
package com.lb.recordIdentify.ui.main;

import androidx.fragment.app.Fragment;

import com.lb.files.ui.file.FileFragment;
import com.lb.home.ui.home.HomeFragment;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.ui.ToolsFragment;
import com.mc.mine.ui.frag.MineFragment;

public enum MainTab {
    //配音
    DUBBING(R.id.act_main_tab_home, HomeFragment.getInstance()),
    //文件
    FILE(R.id.act_main_tab_file, FileFragment.getInstance()),
    //工具箱
    TOOL(R.id.act_main_tab_tool, ToolsFragment.getInstance()),
    //我的
    MINE(R.id.act_main_tab_mine, MineFragment.getInstance());

    private final int bnvId;
    private final Fragment fragment;

    MainTab(int bnvId, Fragment fragment) {
        this.bnvId = bnvId;
        this.fragment = fragment;
    }

    public int getBnvId() {
        return bnvId;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
