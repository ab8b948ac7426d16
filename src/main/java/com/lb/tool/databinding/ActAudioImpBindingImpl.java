/*
 * Builds the concrete binding for act_audio_imp. It collects the root and five id-bearing views in
 * one mapBindings pass and hands them by slot to ActAudioImpBinding. With no variables or
 * observable fields, mDirtyFlags under the lock on this is the whole binding state. invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.lb.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.tool.R;

public class ActAudioImpBindingImpl extends ActAudioImpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below has its own slot from 1 on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search_content_n, 1);
        sViewsWithIds.put(R.id.clear_all, 2);
        sViewsWithIds.put(R.id.tv_search_n, 3);
        sViewsWithIds.put(R.id.id_tab_layout, 4);
        // Slot 5 is the highest, so mapBindings fills 6 entries.
        sViewsWithIds.put(R.id.id_vp, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActAudioImpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Root goes to slot 0 and the ids fill slots 1 to 5. For example, id_vp maps to 5, so
        // bindings[5] becomes idVp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActAudioImpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; each cast must match the layout, for example bindings[4] must be a
        // TabLayout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // The root of act_audio_imp must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on root for
        // DataBindingUtil.getBinding(root).
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so a first pass is requested.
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
            // Nonzero, including the all-ones start, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing; no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire pass.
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
