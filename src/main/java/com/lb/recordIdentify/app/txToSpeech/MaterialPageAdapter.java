/*
 * Pages one TxMateriaFragment per material type and titles each tab with that type's name.
 * updateMaterialType replaces the contents of the shared type list and rebuilds the fragment list
 * in the same order, so getItem(i) and getPageTitle(i) refer to the same type. It does not notify
 * the pager, so the caller must call notifyDataSetChanged afterwards.
 */
package com.lb.recordIdentify.app.txToSpeech;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lb.recordIdentify.app.txToSpeech.bean.MaterialType;

import java.util.ArrayList;
import java.util.List;

public class MaterialPageAdapter extends FragmentStatePagerAdapter {
    private List<MaterialType> mMaterialTypes;
    private List<Fragment> fragments;

    public MaterialPageAdapter(@NonNull FragmentManager fm, List<MaterialType> mMaterialTypes) {
        super(fm);
        this.mMaterialTypes = mMaterialTypes;
        // Starts empty; fragments exist only after updateMaterialType has run.
        fragments = new ArrayList<>();
    }

    public void updateMaterialType(List<MaterialType> newMaterialTypes) {
        mMaterialTypes.clear();
        mMaterialTypes.addAll(newMaterialTypes);
        fragments.clear();
        for (MaterialType type : newMaterialTypes) {
            fragments.add(new TxMateriaFragment(type.getId()));
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return mMaterialTypes.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mMaterialTypes.get(position).getName();
    }
}
