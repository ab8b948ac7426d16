/*
 * Concrete FragMineBinding for frag_mine. It walks the inflated tree once, pulls each listed view
 * into a 35-slot array, and hands slots 1 to 34 to the parent constructor while keeping slot 0,
 * the root RelativeLayout, for itself. No variable is stored and no observable is tracked, so
 * rebinding reduces to flag bookkeeping. invalidateAll sets the dirty flag and schedules a rebind,
 * hasPendingBindings reports a non-zero flag, and executeBindings only clears it. The flag is read
 * and written under the instance lock.
 */
package com.mc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public class FragMineBindingImpl extends FragMineBinding {

    /**
     * Stays null, so mapBindings handles no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps view ids to their slots in the bindings array.
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id id_mine_info_ll lands in slot 1 and becomes the
        // idMineInfoLl argument below.
        sViewsWithIds.put(R.id.id_mine_info_ll, 1);
        sViewsWithIds.put(R.id.id_mine_icon, 2);
        sViewsWithIds.put(R.id.id_mine_name, 3);
        sViewsWithIds.put(R.id.id_mine_vip, 4);
        sViewsWithIds.put(R.id.id_mine_vip_time, 5);
        sViewsWithIds.put(R.id.id_mine_login, 6);
        sViewsWithIds.put(R.id.id_mine_right_iv, 7);
        sViewsWithIds.put(R.id.id_vip_rl, 8);
        sViewsWithIds.put(R.id.id_open_str_vip, 9);
        sViewsWithIds.put(R.id.id_open_vip, 10);
        sViewsWithIds.put(R.id.id_mine_notice, 11);
        sViewsWithIds.put(R.id.id_vip_info_left_img, 12);
        sViewsWithIds.put(R.id.id_vip_info_left, 13);
        sViewsWithIds.put(R.id.id_vip_info_right, 14);
        sViewsWithIds.put(R.id.cl_capacity, 15);
        sViewsWithIds.put(R.id.tv1, 16);
        sViewsWithIds.put(R.id.tv2, 17);
        sViewsWithIds.put(R.id.tv_residue_capacity, 18);
        sViewsWithIds.put(R.id.tv_capacity, 19);
        sViewsWithIds.put(R.id.cl_time, 20);
        sViewsWithIds.put(R.id.tv3, 21);
        sViewsWithIds.put(R.id.tv4, 22);
        sViewsWithIds.put(R.id.tv_residue_time, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
        sViewsWithIds.put(R.id.id_mine_api_key, 25);
        sViewsWithIds.put(R.id.id_mine_order, 26);
        sViewsWithIds.put(R.id.id_mine_customer, 27);
        sViewsWithIds.put(R.id.id_mine_suggest, 28);
        sViewsWithIds.put(R.id.id_mine_privacy, 29);
        sViewsWithIds.put(R.id.id_mine_set, 30);
        sViewsWithIds.put(R.id.id_mine_update, 31);
        sViewsWithIds.put(R.id.id_mine_update_left_iv, 32);
        sViewsWithIds.put(R.id.id_mine_update_tv, 33);
        sViewsWithIds.put(R.id.id_mine_update_dot, 34);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 35 covers slot 0 for the root, which has no entry in sViewsWithIds, plus 34
        // id-mapped views. It must stay above the highest slot, 34, or mapBindings would index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of FragMineBinding's constructor, not slot order. For
        // example, cl_capacity sits in slot 15 but is the first view argument, and slot 20,
        // cl_time, is the second. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.mb.widget.layout.SettingBar) bindings[25]
            , (com.mb.widget.layout.SettingBar) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ViewFlipper) bindings[11]
            , (com.mb.widget.layout.SettingBar) bindings[26]
            , (com.mb.widget.layout.SettingBar) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (com.mb.widget.layout.SettingBar) bindings[30]
            , (com.mb.widget.layout.SettingBar) bindings[28]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so a later lookup
        // from the view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; any non-zero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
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
        // Nothing is stored for any id, and the result is true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there is nothing to observe, so no change triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag to 0, which makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
