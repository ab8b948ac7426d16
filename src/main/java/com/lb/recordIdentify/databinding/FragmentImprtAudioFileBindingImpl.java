/*
 * Builds the concrete binding for fragment_imprt_audio_file. The public constructor lets
 * mapBindings collect the root and the two id-mapped views into a three-slot array in one pass,
 * and the private constructor casts slots 1 and 2 into the superclass fields. A dirty-flag word
 * guarded by this binding's lock records a pending rebind: invalidateAll sets it and requests the
 * rebind, executeBindings clears it and hasPendingBindings tests it.
 */
package com.lb.recordIdentify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.BR;
import com.lb.recordIdentify.R;

/**
 * Binds fragment_imprt_audio_file: the views are found by id (the title bar through its include); setting a
 * variable wires the buttons to it.
 */
public class FragmentImprtAudioFileBindingImpl extends FragmentImprtAudioFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers are array indices after the root in slot 0; for example, rl_empt goes to
        // bindings[1], which is cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_empt, 1);
        sViewsWithIds.put(R.id.file_smrecyclerview, 2);
    }

    /**
     * The value is non-zero from the start, so hasPendingBindings is already true before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentImprtAudioFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentImprtAudioFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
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
        // No variable is declared, so every id is rejected.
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
