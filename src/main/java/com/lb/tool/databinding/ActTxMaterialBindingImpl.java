/*
 * Concrete binding for act_tx_material that finds the four id-tagged child views and the root
 * LinearLayout and tracks whether a rebind is pending. The public constructor runs mapBindings
 * over the view tree into a five-slot array. The private constructor then casts each slot into the
 * base-class fields, clears the root's tag, registers itself on the root and calls invalidateAll
 * to schedule a first pass. The layout declares no variables or expressions, so executeBindings
 * only clears the dirty flags.
 */
package com.lb.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lb.tool.R;

public class ActTxMaterialBindingImpl extends ActTxMaterialBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids take
     * slots 1 to 4, which is why mapBindings is given a size of 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.id_toolbar, 1);
        sViewsWithIds.put(R.id.id_tv_title, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.viewpager2, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding already counts as pending before the
     * constructor's invalidateAll; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    public ActTxMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActTxMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on the root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set; any nonzero value makes hasPendingBindings return true
                // until executeBindings runs.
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
        // There are no variables to assign, so every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to views; the reset shares the lock used by invalidateAll, so
            // hasPendingBindings sees a consistent value.
            mDirtyFlags = 0;
        }
    }
}
