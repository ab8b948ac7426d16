/*
 * Concrete binding for act_privacy. It resolves the root and five views with ids once, at
 * construction, and passes them up to the parent's fields. The layout binds no variables or
 * observables, so the only state is one dirty bit in mDirtyFlags. invalidateAll sets that bit,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.mc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public class ActPrivacyBindingImpl extends ActPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root. Here R.id.id_set_service is slot
        // 3 and R.id.id_set_privacy is slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_toolbar, 1);
        sViewsWithIds.put(R.id.id_tv_title, 2);
        sViewsWithIds.put(R.id.id_set_service, 3);
        sViewsWithIds.put(R.id.id_set_privacy, 4);
        sViewsWithIds.put(R.id.id_set_usage, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActPrivacyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array: the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] feeds idSetPrivacy and bindings[3] feeds idSetService. The parent's
        // parameter order, not slot order, decides which element goes where, so this list and the
        // id map must be edited together.
        super(bindingComponent, root, 0
            , (com.mb.widget.layout.SettingBar) bindings[4]
            , (com.mb.widget.layout.SettingBar) bindings[3]
            , (com.mb.widget.layout.SettingBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout's tag is cleared before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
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
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value of the
            // field.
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
            // There is nothing to copy into views, so the rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
