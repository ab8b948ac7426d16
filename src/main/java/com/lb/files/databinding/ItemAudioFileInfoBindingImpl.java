/*
 * Binds one audio-file list row. The static table maps each view id to a slot, mapBindings fills a
 * 9-slot array from the row's root, and the private constructor passes slots 1 to 8 to the
 * superclass and keeps slot 0 as the row's LinearLayout. Nothing in the row is bound to a
 * variable, so a rebind only clears the pending flag.
 */
package com.lb.files.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.files.R;

public class ItemAudioFileInfoBindingImpl extends ItemAudioFileInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must match its cast below: rl_item_more is slot 8 and is cast to
        // RelativeLayout. The count of 9 given to mapBindings is the highest slot plus one for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_iv_ic, 1);
        sViewsWithIds.put(R.id.id_ll_item_file_name, 2);
        sViewsWithIds.put(R.id.tv_item_file_name, 3);
        sViewsWithIds.put(R.id.tv_audio_label, 4);
        sViewsWithIds.put(R.id.tv_item_file_date, 5);
        sViewsWithIds.put(R.id.tv_item_file_size, 6);
        sViewsWithIds.put(R.id.tv_item_file_time, 7);
        sViewsWithIds.put(R.id.rl_item_more, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 marks the binding as pending until invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ItemAudioFileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAudioFileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order: slot 8 is passed third and slot 3 sixth,
        // matching the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the row root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, even though that bind writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until executeBindings resets the flag to 0.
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
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
