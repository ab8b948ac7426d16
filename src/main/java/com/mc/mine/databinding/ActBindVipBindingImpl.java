/*
 * Implements ActBindVipBinding for a layout with no variables or expressions. The constructor
 * collects fifteen views by id plus the root LinearLayout and hands the fifteen to the superclass.
 * With no observed fields, the dirty-flag methods only let one empty rebind pass run.
 */
package com.mc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public class ActBindVipBindingImpl extends ActBindVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a slot from 1 to 15 in this order. Slot 0 is the root, which is why
        // mapBindings below asks for 16 slots. Adding a view means adding an id here, raising that
        // count and adding a cast in the constructor.
        sViewsWithIds.put(R.id.id_bind_et_code, 1);
        sViewsWithIds.put(R.id.id_bind_et_phone, 2);
        sViewsWithIds.put(R.id.id_bind_hide_code, 3);
        sViewsWithIds.put(R.id.id_bind_hide_phone, 4);
        sViewsWithIds.put(R.id.id_bind_phone_com, 5);
        sViewsWithIds.put(R.id.id_bind_phone_info, 6);
        sViewsWithIds.put(R.id.id_bind_phone_iv, 7);
        sViewsWithIds.put(R.id.id_bind_phone_ll, 8);
        sViewsWithIds.put(R.id.id_bind_phone_time, 9);
        sViewsWithIds.put(R.id.id_bind_sent_code, 10);
        sViewsWithIds.put(R.id.id_bind_submit, 11);
        sViewsWithIds.put(R.id.id_toolbar, 12);
        sViewsWithIds.put(R.id.id_tv_title, 13);
        sViewsWithIds.put(R.id.id_user_id, 14);
        sViewsWithIds.put(R.id.id_vip_end_time, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActBindVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActBindVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go to the superclass constructor as positional arguments, so their order must
        // match both its parameters and the slot numbers above. A view whose type in the layout
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.mb.widget.view.CountdownView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the layout's root; it is kept only here and is not passed to the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag this binding has; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true from the constructor's invalidateAll until the first
                // executeBindings runs; before that call the field starts with every bit set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is accepted and its value dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the same lock invalidateAll uses, so a request
            // made after this point sets them again. No view takes a bound value, so nothing else
            // happens.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
