/*
 * Binds activity_recorder_to_text2. Its fourteen id'd views, including a SlideEditText and a
 * WaveFormViewMiddle, go to ActivityRecorderToText2Binding, and the LinearLayout root is held as
 * mboundView0. There are no variables or expressions, so the work is finding and casting views
 * once at construction and tracking one dirty bit. invalidateAll sets the bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package com.lb.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.tool.R;

public class ActivityRecorderToText2BindingImpl extends ActivityRecorderToText2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below has its own slot from 1 on.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here follow the id names in sorted order, so id_ll_bg gets slot 1 and becomes the
        // first superclass argument. Each cast below must use the slot given to its id here.
        sViewsWithIds.put(R.id.id_ll_bg, 1);
        sViewsWithIds.put(R.id.id_set_context, 2);
        sViewsWithIds.put(R.id.id_toolbar, 3);
        sViewsWithIds.put(R.id.id_tv_add, 4);
        sViewsWithIds.put(R.id.id_tv_rec_time, 5);
        sViewsWithIds.put(R.id.id_tv_save, 6);
        sViewsWithIds.put(R.id.id_tv_title, 7);
        // id_wfvm is slot 8 and is read back as WaveFormViewMiddle; id_set_context, at slot 2,
        // comes back as SlideEditText.
        sViewsWithIds.put(R.id.id_wfvm, 8);
        sViewsWithIds.put(R.id.iv_full_screen_recognition_tx, 9);
        sViewsWithIds.put(R.id.iv_record_action, 10);
        sViewsWithIds.put(R.id.ll_menu, 11);
        sViewsWithIds.put(R.id.tv_hint, 12);
        sViewsWithIds.put(R.id.tv_hint2, 13);
        sViewsWithIds.put(R.id.tv_right_font_size, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecorderToText2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: 14 ids plus the root, and 14 is the highest index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRecorderToText2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered, which is why onFieldChange
        // always answers false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.caldedor.tool.weight.SlideEditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.caldedor.tool.weight.WaveFormViewMiddle) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The root of activity_recorder_to_text2 must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After this the root carries no tag of its own, and setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout because this binding has no variables.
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
        // Accepts every id, stores nothing and returns true either way.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into the fourteen views, so only the flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
