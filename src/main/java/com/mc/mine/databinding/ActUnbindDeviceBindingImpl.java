/*
 * Concrete binding for act_unbind_device that finds views by id and tracks one dirty flag. The
 * public constructor runs mapBindings, which fills twelve slots. Slot 0 is the root LinearLayout,
 * and slots 1 to 11 are the ids listed in sViewsWithIds. The private constructor casts each slot
 * and passes them in the parent's parameter order, which differs from the slot order. With no
 * variables and no observed fields, a rebind only clears mDirtyFlags.
 */
package com.mc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public class ActUnbindDeviceBindingImpl extends ActUnbindDeviceBinding {

    /**
     * Null because no included layouts are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are independent of field order. For example, R.id.id_unbind_dev_com
        // maps to 10, and bindings[10] is passed third so it becomes idUnbindDevCom.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_toolbar, 1);
        sViewsWithIds.put(R.id.id_tv_title, 2);
        sViewsWithIds.put(R.id.id_unbind_dev_ll, 3);
        sViewsWithIds.put(R.id.id_user_id, 4);
        sViewsWithIds.put(R.id.id_user_phone, 5);
        sViewsWithIds.put(R.id.id_user_device, 6);
        sViewsWithIds.put(R.id.id_unbind_submit, 7);
        sViewsWithIds.put(R.id.id_unbind_dev_info, 8);
        sViewsWithIds.put(R.id.id_unbind_dev_iv, 9);
        sViewsWithIds.put(R.id.id_unbind_dev_com, 10);
        sViewsWithIds.put(R.id.id_unbind_dev_time, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActUnbindDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus indexes 1 to 11. This count must exceed the largest
        // index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActUnbindDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view's real class and the parent's parameter. For example,
        // bindings[3] is a LinearLayout that becomes idUnbindDevLl, passed sixth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then ties this binding to the root for later
        // bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value is replaced with 1, so a rebind stays pending until
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the writers' lock, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Trace: 1 from invalidateAll becomes 0, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
