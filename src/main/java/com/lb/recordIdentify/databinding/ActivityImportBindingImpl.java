/*
 * Maps the import layout's root and four views with ids into five slots and passes them to the
 * base class, then marks itself dirty so a first bind is scheduled. Setting the handler stores it,
 * sets the one dirty bit and requests a rebind. executeBindings only clears the flags, because no
 * view in this layout takes a value from the handler.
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
 * Binds activity_import: the views are found by id (the title bar through its include); setting a
 * variable wires the buttons to it.
 */
public class ActivityImportBindingImpl extends ActivityImportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. Slot 0 is the root, and slots 1 to 4 hold the search row, search
        // field, tabs and pager, matching the casts below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 1);
        sViewsWithIds.put(R.id.search_edit, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    /**
     * All bits are set at first; invalidateAll in the constructor lowers it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable com.lb.recordIdentify.app.importExternalAudio.ImportHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x1 is the only flag in use, shared by the handler setter and invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Refuses every id, so the handler is set only through setHandler.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
