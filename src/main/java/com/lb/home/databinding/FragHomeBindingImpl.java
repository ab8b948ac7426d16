/*
 * Concrete frag_home binding that finds the layout's views once and hands them to FragHomeBinding.
 * The static table sViewsWithIds gives each view id a slot from 1 to 23. mapBindings fills a
 * 24-slot array with slot 0 for the root RelativeLayout, and the constructor casts each slot to
 * its field type in the parent's parameter order. With no variables, the rebind cycle only sets
 * and clears the dirty flag.
 */
package com.lb.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.home.R;
import com.youth.banner.Banner;

public class FragHomeBindingImpl extends FragHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_home_top_bg, 1);
        sViewsWithIds.put(R.id.id_tv_app_name, 2);
        sViewsWithIds.put(R.id.idHomeTopBanner, 3);
        sViewsWithIds.put(R.id.id_iv_r_t_t, 4);
        sViewsWithIds.put(R.id.id_iv_imp_audio_file, 5);
        sViewsWithIds.put(R.id.idTest, 6);
        sViewsWithIds.put(R.id.id_tv_recorder, 7);
        sViewsWithIds.put(R.id.id_tv_recorder_2, 8);
        sViewsWithIds.put(R.id.id_tv_phometic_translation, 9);
        sViewsWithIds.put(R.id.id_tv_audio_segmentation, 10);
        sViewsWithIds.put(R.id.id_tv_home_cut, 11);
        sViewsWithIds.put(R.id.id_tv_home_merge, 12);
        sViewsWithIds.put(R.id.id_tv_home_segmentation, 13);
        sViewsWithIds.put(R.id.id_tv_home_noise, 14);
        sViewsWithIds.put(R.id.idRvClub, 15);
        sViewsWithIds.put(R.id.id_rv_audio_file_list, 16);
        sViewsWithIds.put(R.id.lin_permission, 17);
        sViewsWithIds.put(R.id.permission_tv1, 18);
        sViewsWithIds.put(R.id.permission_tv2, 19);
        sViewsWithIds.put(R.id.id_ll_home_bottom_vip, 20);
        sViewsWithIds.put(R.id.id_iv_home_bottom_vip, 21);
        sViewsWithIds.put(R.id.tv_last_time, 22);
        sViewsWithIds.put(R.id.id_iv_home_bottom_vip_hide, 23);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the root at 0 plus the 23 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[3]
            , (ImageView) bindings[21]
            , (ImageView) bindings[23]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[20]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that the mapper checked, after which setRootTag ties this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, replacing the all-ones initial value, and requestRebind schedules
                // executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to views, so a rebind only marks the binding clean, which
            // hasPendingBindings then reports as false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
