/*
 * Builds an ItemAudioMergeBinding from an item_audio_merge view tree. Seven id-bearing views are
 * resolved into numbered slots, with the root in slot 0, and are handed to the superclass in slot
 * order. Since the binding has no variables or observed fields, its update cycle reduces to one
 * dirty bit. invalidateAll sets the bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. Each access to the bit is made inside synchronized(this).
 */
package com.lb.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.tool.R;

public class ItemAudioMergeBindingImpl extends ItemAudioMergeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below has its own slot from 1 on.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number matches a cast in the constructor. For example, item_ll is slot 1 and
        // is cast to LinearLayout, and iv_item_selected is slot 2 and is cast to ImageView.
        sViewsWithIds.put(R.id.item_ll, 1);
        sViewsWithIds.put(R.id.iv_item_selected, 2);
        sViewsWithIds.put(R.id.tv_item_file_date, 3);
        sViewsWithIds.put(R.id.tv_item_file_name, 4);
        sViewsWithIds.put(R.id.tv_item_file_size, 5);
        sViewsWithIds.put(R.id.tv_item_file_time, 6);
        sViewsWithIds.put(R.id.tv_more_right, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAudioMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root at index 0 plus seven ids at indexes 1 to 7. A new id needs a new
        // slot and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAudioMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order 1 to 7. If a view in the layout has a different type than
        // its cast, this constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root of item_audio_merge must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, so that setRootTag can put this binding in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit during construction, so the first scheduled rebind goes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout because this binding has no variables.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released. It ends in executeBindings, which
        // resets the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored because there is nothing to bind. The method
        // reports true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, no observable can call in, so false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in executeBindings is resetting the flags, after which
            // hasPendingBindings returns false.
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
