/*
 * Binds act_tx_material_detail, a layout with five id'd views and no variables. A Button, a
 * Toolbar and three TextViews reach ActTxMaterialDetailBinding through its constructor, and the
 * LinearLayout root is kept locally. mapBindings fills a six-slot array, the private constructor
 * casts it, and the dirty long records only whether a rebind is still owed.
 */
package com.lb.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.tool.R;

public class ActTxMaterialDetailBindingImpl extends ActTxMaterialDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below has its own slot from 1 on.
        sViewsWithIds = new android.util.SparseIntArray();
        // bt_confirm takes slot 1, so the first superclass argument is cast to Button.
        sViewsWithIds.put(R.id.bt_confirm, 1);
        sViewsWithIds.put(R.id.id_toolbar, 2);
        sViewsWithIds.put(R.id.id_tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_tags, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActTxMaterialDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is five ids plus the root, one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActTxMaterialDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root of act_tx_material_detail must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // The base class schedules executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers use; right after construction the flag is
        // 0x1, so this returns true until the first executeBindings.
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
        // The superclass got a local field count of 0, so no observable fields are registered and
        // no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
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
