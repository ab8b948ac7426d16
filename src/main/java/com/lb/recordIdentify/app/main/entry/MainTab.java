/*
 * Declares the three tabs of the main screen, in display order. Each constant holds a position
 * index, the resource IDs for its label text, label colour and icon, and the Fragment shown for
 * that tab. The fragments are built once, when the enum class is first loaded, so each constant
 * keeps one Fragment instance for the life of the process. The setters change that shared constant
 * state for every caller.
 */
package com.lb.recordIdentify.app.main.entry;

import com.lb.recordIdentify.R;

import androidx.fragment.app.Fragment;
import com.lb.files.ui.file.FileFragment;
import com.lb.recordIdentify.app.main.fragment.MeFragment;
import com.lb.recordIdentify.app.main.fragment.RecordFragment;

public enum MainTab {
    /**
     * idx repeats the declaration order here (0, 1, 2), but it is a separate field from ordinal(),
     * so setIdx can make the two differ.
     */
    RECORD(0, R.string.main_tab_name_record, R.color.colorBlack, R.mipmap.icon_tab_record_v4, new RecordFragment()),
    FILE(1, R.string.main_tab_name_file, R.color.colorBlack, R.mipmap.icon_tab_file_v4, new FileFragment()),
    ME(2, R.string.main_tab_name_me, R.color.colorBlack, R.mipmap.icon_tab_me_v4, new MeFragment());


    /**
     * 下标
     */
    public int idx;

    /**
     * 名称
     */
    public int resName;

    /**
     * 名称的颜色
     */
    public int resNameColor;

    /**
     * 图标
     */
    public int resIcon;

    /**
     * 每个Tab对应的fragment
     */
    public Fragment fragment;


    /**
     * All three constants pass R.color.colorBlack, so every tab label starts with the same colour
     * resource.
     */
    MainTab(int idx, int tabName, int tabColor, int resIcon, Fragment fragment) {
        this.idx = idx;
        this.resName = tabName;
        this.resNameColor = tabColor;
        this.resIcon = resIcon;
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getIdx() {
        return idx;
    }

    public int getResIcon() {
        return resIcon;
    }

    public int getResName() {
        return resName;
    }

    public int getResNameColor() {
        return resNameColor;
    }

    /**
     * This replaces the Fragment on the shared enum constant, so every later getFragment() call
     * for this tab gets the new instance.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public void setResName(int resName) {
        this.resName = resName;
    }

    public void setResNameColor(int resNameColor) {
        this.resNameColor = resNameColor;
    }
}
