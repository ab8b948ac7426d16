/*
 * Concrete binding for act_clue. Construction collects every view listed in sViewsWithIds into an
 * array, passes those views to ActClueBinding, tags the root with this binding and marks it dirty.
 * executeBindings later only clears the single dirty flag, because there are no variables or
 * observable fields. mDirtyFlags is only read or written under this object's lock.
 */
package com.mp.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mp.common.R;

public class ActClueBindingImpl extends ActClueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_tv_title, 1);
        sViewsWithIds.put(R.id.id_toolbar, 2);
        sViewsWithIds.put(R.id.id_tv_sel1, 3);
        sViewsWithIds.put(R.id.id_tv_sel2, 4);
        sViewsWithIds.put(R.id.id_tv_sel3, 5);
        sViewsWithIds.put(R.id.id_tv_sel4, 6);
        sViewsWithIds.put(R.id.id_tv_sel5, 7);
        sViewsWithIds.put(R.id.id_tv_sel6, 8);
        sViewsWithIds.put(R.id.id_rg, 9);
        sViewsWithIds.put(R.id.id_rb1, 10);
        sViewsWithIds.put(R.id.id_rb2, 11);
        sViewsWithIds.put(R.id.id_et1, 12);
        sViewsWithIds.put(R.id.id_et2, 13);
        sViewsWithIds.put(R.id.id_tv_btn, 14);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    public ActClueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at index 0 plus the 14 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActClueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the numbers in sViewsWithIds. For example, R.id.id_et1 was put at 12, so
        // bindings[12] becomes idEt1.
        super(bindingComponent, root, 0
                , (EditText) bindings[12]
                , (EditText) bindings[13]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[11]
                , (RadioGroup) bindings[9]
                , (Toolbar) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
        );
        // -1 sets every bit until invalidateAll below narrows it to the one flag in use.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is enough, since nothing here is tracked separately.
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
        // Nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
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
