/*
 * Resolves the title-bar views with mapBindings, using a table from view id to slot, and passes
 * slots 1 to 8 up to the parent's constructor. A single dirty bit records that bindings still need
 * to run: the constructor and invalidateAll set it and request a rebind, and executeBindings
 * clears it. There are no variables, so running the bindings only clears that bit.
 */
package com.lb.recordIdentify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.BR;
import com.lb.recordIdentify.R;

/**
 * Binds layout_old_bar: the views are found by id (the title bar through its include); setting a
 * variable wires the buttons to it.
 */
public class LayoutOldBarBindingImpl extends LayoutOldBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to a slot index. For example, bar_iv_back goes to slot 6, which the
        // constructor casts to ImageView and passes on as ivBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_status_bar, 1);
        sViewsWithIds.put(R.id.bar_status_bar_view, 2);
        sViewsWithIds.put(R.id.bar_title_layout, 3);
        sViewsWithIds.put(R.id.bar_top_space, 4);
        sViewsWithIds.put(R.id.bar_title_bar_content, 5);
        sViewsWithIds.put(R.id.bar_iv_back, 6);
        sViewsWithIds.put(R.id.bar_tv_title, 7);
        sViewsWithIds.put(R.id.bar_tv_right, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs. Every read and write of this field holds the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutOldBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root and slots 1 to 8 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutOldBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is ever used, because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole binding pass; after it, hasPendingBindings returns
            // false until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
}
