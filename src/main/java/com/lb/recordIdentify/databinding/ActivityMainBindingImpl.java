/*
 * Maps the main screen layout's root and five views with ids into slots and hands them to the base
 * class. The five are the status bar spacer, the tab host, its content frame, the platform tab
 * content frame and the tab widget. With no variables, the dirty flag only drives the first
 * scheduled pass, and executeBindings just clears it.
 */
package com.lb.recordIdentify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;

/**
 * Binds activity_main: the status bar spacer, the tab host and its content and tab widget, found
 * by id. The layout has no variables.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow these puts; the last two entries use platform ids rather than this app's.
        sViewsWithIds.put(R.id.view_state_bar, 1);
        sViewsWithIds.put(R.id.tabhost, 2);
        sViewsWithIds.put(R.id.tabost_content, 3);
        sViewsWithIds.put(android.R.id.tabcontent, 4);
        sViewsWithIds.put(android.R.id.tabs, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 and the five views above in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in a different order from the slots: tab content 4,
        // tab host 2, content frame 3, tab widget 5, spacer 1. Match each argument to its slot by
        // type, not by position.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.lb.recordIdentify.ui.FragmentTabHost) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TabWidget) bindings[5]
            , (android.view.View) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
