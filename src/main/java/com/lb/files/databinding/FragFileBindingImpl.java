/*
 * Concrete frag_file binding. It resolves seven views in one pass over the inflated tree and keeps
 * a one-bit dirty flag, since the layout declares no variables. sViewsWithIds maps each view id to
 * a fixed slot from 1 to 6. mapBindings then fills an array of 7 in which slot 0 is the root
 * RelativeLayout. The private constructor hands slots 1–6 to the superclass in its parameter
 * order, keeps slot 0 privately, tags the root and requests the first rebind.
 */
package com.lb.files.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.files.R;

public class FragFileBindingImpl extends FragFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the bindings[] index read in the private constructor. For
        // example, id_srf goes to slot 3, which is cast to SmartRefreshLayout and passed as the
        // third view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_toolbar, 1);
        sViewsWithIds.put(R.id.id_tv_title, 2);
        sViewsWithIds.put(R.id.id_srf, 3);
        sViewsWithIds.put(R.id.id_rv_audio_file, 4);
        sViewsWithIds.put(R.id.rl_file_empt, 5);
        sViewsWithIds.put(R.id.bt_to_record, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the root at slot 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices appear out of order because the superclass takes views sorted by field name.
        // bindings[6] (bt_to_record) goes first, and bindings[1] (id_toolbar) goes fourth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The root has no public field, so only this class keeps a reference to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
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
            // Any set bit, including the initial -1L, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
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
            // The flag is cleared under the same lock that invalidateAll uses, so the two calls
            // never interleave on mDirtyFlags.
            mDirtyFlags = 0;
        }
    }
}
