/*
 * Concrete binding for act_setting that finds the layout's views and tracks one dirty flag. The
 * public constructor runs mapBindings over the root, which fills a seven-slot array. Slot 0 is the
 * root LinearLayout, and slots 1 to 6 hold the views whose ids sViewsWithIds maps to those
 * indexes. The private constructor then casts each slot into the parent's fields. The layout has
 * no variables and no observed fields, so a rebind only clears mDirtyFlags.
 */
package com.mc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public class ActSettingBindingImpl extends ActSettingBinding {

    /**
     * Null because no included layouts are resolved through this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to an array slot. For example, R.id.id_set_about maps to 6, so
        // bindings[6] becomes idSetAbout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_toolbar, 1);
        sViewsWithIds.put(R.id.id_tv_title, 2);
        sViewsWithIds.put(R.id.id_set_logout, 3);
        sViewsWithIds.put(R.id.id_set_cancel, 4);
        sViewsWithIds.put(R.id.id_set_clear_cache, 5);
        sViewsWithIds.put(R.id.id_set_about, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must be one more than the largest index in sViewsWithIds, because slot 0 is
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mb.widget.layout.SettingBar) bindings[6]
            , (com.mb.widget.layout.SettingBar) bindings[4]
            , (com.mb.widget.layout.SettingBar) bindings[5]
            , (com.mb.widget.layout.SettingBar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all 64 bits set from its initializer. This call
                // overwrites it with 1, which stays until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers use, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Trace: invalidateAll sets 1, this sets 0, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
